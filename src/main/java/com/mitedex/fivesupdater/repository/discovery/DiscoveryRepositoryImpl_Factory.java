/*
 * Hands Hilt new instances of DiscoveryRepositoryImpl through its no-argument constructor; get
 * always creates a new one, so keeping a single instance is left to the component.
 */
package com.mitedex.fivesupdater.repository.discovery;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoveryRepositoryImpl_Factory implements Factory<DiscoveryRepositoryImpl> {
  @Override
  public DiscoveryRepositoryImpl get() {
    return newInstance();
  }

  public static DiscoveryRepositoryImpl newInstance() {
    return new DiscoveryRepositoryImpl();
  }
}
