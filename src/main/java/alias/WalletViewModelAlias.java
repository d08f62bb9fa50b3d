package alias;

public final class WalletViewModelAlias extends AliasBase {
  /**
   * The private constructor prevents instances outside this class.
   */
  private WalletViewModelAlias() {}
}
