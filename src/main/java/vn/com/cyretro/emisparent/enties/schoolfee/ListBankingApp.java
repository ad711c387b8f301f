package vn.com.cyretro.emisparent.enties.schoolfee;

import vn.com.cyretro.emisparent.utils.CommonEnum;

/**
 * List row: every app of one kind (banks or e-wallets) in the full banking app list.
 */
public class ListBankingApp {
    private CommonEnum.BankingAppType type;

    public ListBankingApp(CommonEnum.BankingAppType type) {
        this.type = type;
    }

    public CommonEnum.BankingAppType getType() {
        return type;
    }
}
