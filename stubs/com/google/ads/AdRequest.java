// Stand-in for the ad SDK's request for one banner; it carries nothing.
package com.google.ads;

/**
 * Empty, unlike the SDK's AdRequest, which holds targeting such as keywords.
 */
public class AdRequest {
}
