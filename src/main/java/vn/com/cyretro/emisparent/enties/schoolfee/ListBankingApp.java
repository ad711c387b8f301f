package vn.com.cyretro.emisparent.enties.schoolfee;

import vn.com.cyretro.emisparent.utils.CommonEnum;

/**
 * List row: the apps of one kind (banking apps or e-wallets).
 */
public class ListBankingApp {
    private CommonEnum.BankingAppType type;

    public ListBankingApp() {
    }

    public ListBankingApp(CommonEnum.BankingAppType type) {
        this.type = type;
    }

    public CommonEnum.BankingAppType getType() {
        return type;
    }

    public void setType(CommonEnum.BankingAppType type) {
        this.type = type;
    }
}
