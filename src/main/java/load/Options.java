package load;

/**
 * Options handed from a load request down to the loaders and transformers.
 */
public final class Options {
}
