package unnamed;

/**
 * Stand-in for foundation's MutatePriority: a mutation of a MutatorMutex (MutationArbiter)
 * cancels a running one of lower or equal priority and is refused by one of higher priority.
 */
public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
