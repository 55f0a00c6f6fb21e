package unnamed;

/** A possible cut: its sample position, the mean square around it, and the search window's mean square. */
public final class Candidate {
    public final int position;
    public final float energy;
    public final float referenceEnergy;

    public Candidate(int position, float energy, float referenceEnergy) {
        this.position = position;
        this.energy = energy;
        this.referenceEnergy = referenceEnergy;
    }
}
