package com.mitedex.fivesupdater.ble

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SemVerTest {

    @Test
    fun parsesTheFirmwareRevision() {
        assertEquals(SemVer(1, 5, 2), SemVer.parse("1.5.2"))
        assertEquals(SemVer(1, 6, 0), SemVer.parse("v1.6\u0000"))
        assertThrows(IllegalArgumentException::class.java) { SemVer.parse("unknown") }
    }

    @Test
    fun ordersByMajorMinorPatch() {
        assertTrue(SemVer(1, 5, 2) < SemVer(1, 6, 0))
        assertTrue(SemVer(1, 10, 0) > SemVer(1, 9, 9))
        assertTrue(SemVer() < SemVer(0, 0, 1))
    }

    @Test
    fun onlyTheLatestFirmwareIsLatest() {
        assertTrue(SemVer.isLatestFirmwareVersion(SemVer(1, 6, 0)))
        assertFalse(SemVer.isLatestFirmwareVersion(SemVer(1, 5, 2)))
    }
}
