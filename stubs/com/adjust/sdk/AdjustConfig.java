// Stand-in for the Adjust SDK's settings (com.adjust.sdk, not served here): keeps the app token,
// environment and log level that the app hands it, for the Adjust stand-in's log line.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
  private final String appToken;
  private final String environment;
  private LogLevel logLevel;

  public AdjustConfig(Context context, String appToken, String environment) {
    this.appToken = appToken;
    this.environment = environment;
  }

  public void setLogLevel(LogLevel logLevel) {
    this.logLevel = logLevel;
  }

  @Override
  public String toString() {
    return "app token " + appToken + ", environment " + environment + ", log level " + logLevel;
  }
}
