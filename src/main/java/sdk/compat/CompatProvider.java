package sdk.compat;

import sdkinfo.VersionInfo;
import modern.ModernCompat;

public abstract class CompatProvider {

    public static final CompatBase compat;

    static {
        // Null check first: unboxing null for the comparison below would throw
        // NullPointerException.
        if(VersionInfo.sdkVersion == null)
            compat = new ModernCompat();
        else if(VersionInfo.sdkVersion < 34) // API level 34
            compat = new LegacyCompat();
        else
            compat = new ModernCompat();
    }

    public CompatProvider() {}

    public CompatProvider(int i) {}
}
