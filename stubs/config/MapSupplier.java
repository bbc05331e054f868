// Stand-in for Google Play services' Phenotype content-provider config loader, as the copy in bridge/MixedBridge names it (plain).
package config;

public interface MapSupplier {
    Object loadMap();
}
