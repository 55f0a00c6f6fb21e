package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The voice model's download and load state, as the Voice settings show it under the chosen model. */
public final class ModelProgress {
    private ModelProgress() {
    }

    /**
     * The chosen model's state under its row: the download's progress, loading, or a failed or
     * missing download with a button that asks again (onRetry); nothing once it is ready.
     */
    public static void progress(ModelStatus status, Function0 onRetry, Composer composer, int changed) {
        composer.startReplaceGroup(-1183942710);
        ThemeColors colors = ThemeLocal.currentTheme(composer);
        String text = null;
        long color = colors.textSecondary;
        String action = null;
        if (status instanceof DownloadingStatus) {
            // Truncated like the keyboard's status line: 0.426 shows 42.
            text = "Downloading " + (int) (((DownloadingStatus) status).fraction * 100.0) + "%";
        } else if (status instanceof LoadingStatus) {
            text = "Model loading\u2026";
        } else if (status instanceof ErrorStatus) {
            text = "Couldn\u2019t download: " + ((ErrorStatus) status).message;
            color = colors.destructiveColor;
            action = "Try Again";
        } else if (status instanceof MissingStatus) {
            text = "Not downloaded yet.";
            action = "Download";
        }
        if (text != null) {
            TextComposables.Text(text, null, color, TextSizes.CAPTION, null, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 0, 0, 98018);
        }
        if (action != null) {
            TextComposables.Text(action, ComposeWidgets.PressableModifier(EmptyModifier.INSTANCE, onRetry, composer), colors.accentColor,
                    TextSizes.CAPTION, FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 0, 0, 97984);
        }
        composer.endReplaceGroup();
    }
}
