/* Stand-in for AnyThink's ATAdInfo (see core.api.AdError). */
package com.anythink.core.api;

public class ATAdInfo {
}
