/*
 * Stands in for ViewPager2's FragmentStateAdapter.FragmentMaxLifecycleEnforcer under its short
 * name: b is updateFragmentMaxLifecycle(dataSetChanged), which that class's page callback (here
 * IntroPageListener mode 1) calls. The served FragmentStateAdapter registers its own enforcer, so
 * the app builds none.
 */
package com.google.android.gms.internal.ads;

public interface yx1 {
    void b(boolean dataSetChanged);
}
