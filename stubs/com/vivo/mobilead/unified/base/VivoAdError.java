// Stand-in for the ad SDK's start-up error.
package com.vivo.mobilead.unified.base;

public class VivoAdError {}
