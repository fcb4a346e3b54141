/*
 * Makes RootBeer.isRooted answer false in every test that registers this shadow. The app's root
 * check then never probes the host machine and passes as on an unrooted phone.
 */
package com.gartador.trippass

import com.scottyab.rootbeer.RootBeer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The phone the tests stand in for is not rooted. RootBeer would otherwise probe the machine that runs the tests
 * (`which su`, its mounts). Tests that use it name it in @Config(shadows, instrumentedPackages = rootbeer).
 */
@Implements(RootBeer::class)
class ShadowRootBeer {
    @Implementation
    fun isRooted(): Boolean = false
}
