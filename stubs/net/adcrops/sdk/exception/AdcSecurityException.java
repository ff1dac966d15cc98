// Stand-in for adcrops' AdcSecurityException, thrown when the SDK's setup is wrong.
package net.adcrops.sdk.exception;

public class AdcSecurityException extends Exception {
}
