/*
 * Checks SemVer.requiresUpdate: a newer target version requires the update, and an equal one does
 * not.
 */
package com.mitedex.fivesupdater.ble

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SemVerTest {

    @Test
    fun anyOtherVersionRequiresTheUpdateANewerOneIncluded() {
        assertTrue(SemVer(1, 6, 0).requiresUpdate(SemVer(1, 7, 0)))
        assertFalse(SemVer(1, 6, 0).requiresUpdate(SemVer(1, 6, 0)))
    }
}
