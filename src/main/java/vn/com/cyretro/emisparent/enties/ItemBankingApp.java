/*
 * Each one-argument constructor fills exactly one of the two enum fields and leaves the other
 * null. Which getter returns non-null therefore tells a banking tile from an e-wallet tile, unless
 * a setter later fills both.
 */
package vn.com.cyretro.emisparent.enties;

import vn.com.cyretro.emisparent.utils.CommonEnum;

/**
 * A tile of the banking app grid: a banking app, or an e-wallet app.
 */
public class ItemBankingApp {
    /**
     * Null for tiles built with the e-wallet constructor or the no-argument one.
     */
    private CommonEnum.BankingAppEnum type;
    private CommonEnum.EWalletAppEnum typeEWallet;

    public ItemBankingApp() {
    }

    public ItemBankingApp(CommonEnum.BankingAppEnum type) {
        this.type = type;
    }

    public ItemBankingApp(CommonEnum.EWalletAppEnum typeEWallet) {
        this.typeEWallet = typeEWallet;
    }

    public CommonEnum.BankingAppEnum getType() {
        return type;
    }

    public void setType(CommonEnum.BankingAppEnum type) {
        this.type = type;
    }

    public CommonEnum.EWalletAppEnum getTypeEWallet() {
        return typeEWallet;
    }

    public void setTypeEWallet(CommonEnum.EWalletAppEnum typeEWallet) {
        this.typeEWallet = typeEWallet;
    }
}
