// Stand-in for the Adjust SDK's log levels (com.adjust.sdk, not served here): the level the app
// sets on AdjustConfig.
package com.adjust.sdk;

/**
 * Only WARN exists here, unlike Adjust's LogLevel with its full set of levels.
 */
public enum LogLevel {
  WARN
}
