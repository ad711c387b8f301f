package vn.com.cyretro.emisparent.enties;

import vn.com.cyretro.emisparent.utils.CommonEnum;

/**
 * One tile of the banking app grid: a bank (or the More/Share action) or an e-wallet. An e-wallet
 * tile has a null type.
 */
public class ItemBankingApp {
    private CommonEnum.BankingAppEnum type;
    private CommonEnum.EWalletAppEnum typeEWallet;

    public ItemBankingApp(CommonEnum.BankingAppEnum type) {
        this.type = type;
    }

    public ItemBankingApp(CommonEnum.EWalletAppEnum typeEWallet) {
        this.typeEWallet = typeEWallet;
    }

    public CommonEnum.BankingAppEnum getType() {
        return type;
    }

    public CommonEnum.EWalletAppEnum getTypeEWallet() {
        return typeEWallet;
    }
}
