// Stand-in for the app's REST backend (not served): one partner account and everything it owns.
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** Seed accounts are read into this class by Gson, so field names are the seed's keys. */
final class Account {
    String id, phone, password, payPassword, userCode, invitationCode, createTime;
    String nickname = "", psnName = "", psnIdCardNum = "", psnIdCardType = "";
    String livingAreaName = "", livingAreaCode = "", registerCity = "", phoneToken = "", phoneType = "";
    String commissionRate = "0.05";
    /** 2 once real-name verified (the app reads "2" as verified). */
    int realNameVerify;
    /** 2 once the partner contract is signed (CarSearchRouteActivity: onlineSignFlag == 2). */
    int onlineSignFlag;
    /** 2 once the application is approved (AgentMineFragment: driverAuditFlag == 2), 1 before. */
    int driverAuditFlag = 1;
    /** ApplicationStatusEnum: 0 none, 200 waiting for review, 120 rejected, 300 approved. */
    int applicationStatus;
    boolean orderPushStatus = true;
    BigDecimal balance = BigDecimal.ZERO, waitForIncome = BigDecimal.ZERO;
    JsonObject application;
    List<JsonObject> clues = new ArrayList<>(), commissions = new ArrayList<>(), cards = new ArrayList<>(),
            records = new ArrayList<>(), withdrawals = new ArrayList<>(), expectLines = new ArrayList<>(),
            orders = new ArrayList<>(), tracked = new ArrayList<>(), locations = new ArrayList<>();
}
