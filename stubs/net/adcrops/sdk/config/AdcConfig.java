// Stand-in for adcrops' AdcConfig: an empty settings object.
package net.adcrops.sdk.config;

public class AdcConfig {
}
