/* Stand-in for the Bluetooth client library (no registry serves it): written for this app from its callers. */
package com.qualcomm.qti.gaiaclient.core.gaia.qtil.data;

/** Features a headset can publish once connected, each with a version. */
public enum QTILFeature {
    BASIC,
    EARBUD,
    ANC,
    UPGRADE
}
