/*
 * Hilt entry point through which generated code injects the application's @Inject fields.
 */
package com.mitedex.fivesupdater;

public interface MitedexTheFivesUpdaterApp_GeneratedInjector {
  void injectMitedexTheFivesUpdaterApp(MitedexTheFivesUpdaterApp myApp);
}
