/*
 * Keeps a lifecycle owner permanently in the RESUMED state, so LiveData observers registered with
 * it in tests are active at once.
 */
package com.mitedex.fivesupdater.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/** A lifecycle owner that stays resumed, for observing the repositories in tests. */
class ResumedOwner : LifecycleOwner {
    private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    override val lifecycle: Lifecycle get() = registry
}
