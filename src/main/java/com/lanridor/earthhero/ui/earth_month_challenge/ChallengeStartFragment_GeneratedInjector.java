/*
 * Declares the one hook through which a ChallengeStartFragment receives its injected members.
 */
package com.lanridor.earthhero.ui.earth_month_challenge;

public interface ChallengeStartFragment_GeneratedInjector {
  void injectChallengeStartFragment(ChallengeStartFragment challengeStartFragment);
}
