package unnamed;


import androidx.compose.runtime.Composer;
import kotlin.Function;
public interface ListItemFactory extends Function {
    /**
     * ComputerListScreen calls this with a fixed integer as the last argument for each row.
     */
    Object b(String title, String icon, Color color, Boolean selected, Object onClick, Composer composer, Integer changed);
}
