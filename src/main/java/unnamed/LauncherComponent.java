package unnamed;

/**
 * Adds nothing to FunctionBase and serves only as a type to refer to.
 */
public interface LauncherComponent extends FunctionBase {
}
