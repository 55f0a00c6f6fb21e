package unnamed;

public interface ListItemFactory extends mp0 {
    /**
     * ComputerListScreen calls this with a fixed integer as the last argument for each row.
     */
    Object b(String title, String icon, fx color, Boolean selected, Object onClick, xp0 composer, Integer changed);
}
