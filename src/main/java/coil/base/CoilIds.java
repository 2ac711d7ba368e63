/*
 * Holds one compile-time int constant that javac copies into any reader.
 */
package coil.base;

public final class CoilIds
{
    public static final int coil_request_manager = 2131362509;
}
