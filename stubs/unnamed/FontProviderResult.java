package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

/**
 * Stand-in for AndroidX emoji2's default font-request configuration (emoji2 is not served here):
 * the system's emoji font provider, found as emoji2 finds it, and the loader that fetches its font.
 */
public final class FontProviderResult {
    public final FontProviderHolder loader;

    public FontProviderResult(FontProviderHolder loader) {
        this.loader = loader;
    }

    /** The configuration for the first system app that provides the emoji font; null when none does. */
    public static FontProviderResult findFontProvider(Context context) {
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(intent, 0)) {
            ProviderInfo provider = info.providerInfo;
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new FontProviderResult(new FontProviderHolder(context, provider.authority, provider.packageName));
            }
        }
        return null;
    }
}
