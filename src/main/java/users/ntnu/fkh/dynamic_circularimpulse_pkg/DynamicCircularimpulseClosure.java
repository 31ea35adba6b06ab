/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package users.ntnu.fkh.dynamic_circularimpulse_pkg;

/**
 * Suppresses all compiler warnings for the class.
 */
@SuppressWarnings("all")
class DynamicCircularimpulseClosure {
}
