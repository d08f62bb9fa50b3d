/*
 * Non-instantiable holder class with no members beyond its private constructor.
 */
package alias;

public final class WalletViewModelAlias {
  private WalletViewModelAlias() {}
}
