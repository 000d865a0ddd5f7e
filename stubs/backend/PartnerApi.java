// Stand-in for the app's REST backend (not served): the partner's content and money: banners, config items,
// route offers and activity lines, dictionaries, leads and customers with labels, commissions, banks, bank cards,
// the wallet with its withdrawals and flow records, and the pay password.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendStub.GSON;
import static backend.BackendStub.decode;
import static backend.BackendStub.find;
import static backend.BackendStub.list;
import static backend.BackendStub.money;
import static backend.BackendStub.now;
import static backend.BackendStub.obj;
import static backend.BackendStub.page;
import static backend.BackendStub.refuse;
import static backend.BackendStub.search;
import static backend.BackendStub.str;

final class PartnerApi {
    private PartnerApi() {}

    static void register(BackendStub b) {
        JsonObject seed = b.seed;
        for (String group : seed.getAsJsonObject("config").keySet())
            b.open("basicdata/base/config/getByGroupCode/" + group, c -> {
                JsonArray items = new JsonArray();
                for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("config").getAsJsonObject(group).entrySet())
                    items.add(obj("itemName", e.getKey(), "itemValue", e.getValue().getAsString()));
                JsonObject g = obj("id", group, "moduleCode", "APP", "moduleName", group, "groupCode", group, "groupValue", "",
                        "defaultValue", "");
                g.add("baseComConfigDetailVOList", items);
                return g;
            });
        b.open("transport/base/rotationChart/getRotationChartMap", c -> {
            JsonObject out = new JsonObject();
            if (c.o.has("group")) for (JsonElement g : c.o.getAsJsonArray("group")) {
                String key = str(g.getAsJsonObject(), "dataSource") + "/" + str(g.getAsJsonObject(), "moduleSource");
                JsonElement banners = seed.getAsJsonObject("banners").get(key);
                out.add(key, banners == null ? new JsonArray() : banners.deepCopy());
            }
            return out;
        });
        List<JsonObject> lines = list(seed.get("activityLines")), offers = list(seed.get("lineOffers"));
        b.open("marketing/activitymanagement/activityManagement/pageActivityLine", c -> page(
                search(lines, c.s("searchKey"), "lineName", "consignorAddr", "consigneeAddr", "truckTonnages", "truckTypeInfo"), c, o -> o));
        b.open("transport/line/offer/lineOfferPageForPartner", c -> page(
                search(offers, c.s("searchKey"), "lineName", "consignorAddr", "consigneeAddr", "truckTonnages", "lineLabel"), c, o -> o));
        b.open("basicdata/base/dropDown/getDropDownMap", c -> {
            JsonObject out = new JsonObject();
            if (c.body.isJsonArray()) for (JsonElement t : c.body.getAsJsonArray()) {
                String type = str(t.getAsJsonObject(), "type");
                out.add(type, GSON.toJsonTree(list(seed.getAsJsonObject("dropDown").get(type))));
            }
            return out;
        });
        b.open("basicdata/base/province/listGuangdongHongKong", c -> seed.get("provinces"));

        // leads (status "1") and bound customers (status "2") of the calling partner
        b.on("basicdata/base/label/getLabelByFirmId", c -> {
            Set<String> labels = new LinkedHashSet<>();
            for (JsonElement l : seed.getAsJsonArray("labels")) labels.add(l.getAsString());
            for (JsonObject clue : c.me.clues)
                for (String l : String.valueOf(str(clue, "label")).split(",")) if (!l.isBlank() && !l.equals("null")) labels.add(l.trim());
            return labels;
        });
        b.on("uc/clue/clue/addByPartner", c -> {
            String name = c.need("customerName", "请输入客户名称"), mobile = c.need("mobile", "请输入客户电话");
            if (c.me.clues.stream().anyMatch(x -> mobile.equals(str(x, "mobile")))) throw refuse("该客户已存在");
            JsonObject clue = clue(b, c.me, name, mobile, "1");
            for (String f : new String[]{"city", "industry", "address", "label"}) if (c.s(f) != null) clue.addProperty(f, c.s(f));
            c.me.clues.add(clue);
            return null;
        });
        b.on("uc/clue/clue/updateByPartner", c -> {
            JsonObject clue = find(c.me.clues, "id", c.s("id"), "客户不存在");
            String mobile = c.s("mobile");
            if (mobile != null && c.me.clues.stream().anyMatch(x -> x != clue && mobile.equals(str(x, "mobile"))))
                throw refuse("该客户已存在");
            for (String f : new String[]{"customerName", "mobile", "city", "industry", "address", "label"})
                if (c.s(f) != null) clue.addProperty(f, c.s(f));
            clue.addProperty("modifyTime", now());
            return null;
        });
        for (String[] kind : new String[][]{{"uc/clue/clue/pageCreated", "1"}, {"uc/clue/clue/pageBinding", "2"}})
            b.on(kind[0], c -> page(search(newest(c.me.clues.stream().filter(x -> kind[1].equals(str(x, "status"))).toList()),
                    c.s("searchKey"), "customerName", "mobile", "city", "industry", "address", "label"), c, o -> o));
        b.on("uc/partnercommission/partnerCommission/page", c -> page(newest(c.me.commissions.stream()
                .filter(x -> String.valueOf(c.s("customerCode")).equals(str(x, "customerCode"))).toList()), c, o -> o));

        // banks, bank cards, wallet
        List<JsonObject> banks = list(seed.get("banks"));
        b.on("charge/base/bank/page", c -> page(banks, c, o -> o));
        b.on("charge/partneraccountbank/partnerAccountBank/page", c -> page(newest(c.me.cards), c, o -> o));
        b.on("charge/partneraccountbank/partnerAccountBank/add", c -> addCard(b, c, banks));
        b.on("charge/partneraccountbank/partnerAccountBank/update", c -> {
            JsonObject card = find(c.me.cards, "id", c.s("id"), "银行卡不存在");
            String number = c.need("bankCard", "请输入银行卡号");
            if (c.me.cards.stream().anyMatch(x -> x != card && number.equals(str(x, "bankCard")))) throw refuse("该银行卡已绑定");
            fillCard(card, c, banks);
            card.addProperty("modifyTime", now());
            return null;
        });
        b.on("charge/partneraccountbank/partnerAccountBank/delete", c -> {
            c.me.cards.remove(find(c.me.cards, "id", c.s("id"), "银行卡不存在"));
            return null;
        });
        b.on("charge/partneraccountrecord/partnerAccountRecord/page", c -> page(newest(c.me.records), c, o -> o));
        b.on("charge/partneraccountwithdrawal/partnerAccountWithdrawal/page", c -> page(newest(c.me.withdrawals), c, o -> o));
        b.on("charge/partneraccount/partnerAccount/withdrawal", c -> {
            Account me = c.me;
            BigDecimal amount;
            try { amount = new BigDecimal(c.need("amount", "请输入提现金额").replace(",", "")); }
            catch (NumberFormatException e) { throw refuse("请输入正确的提现金额"); }
            if (amount.signum() <= 0 || amount.scale() > 2) throw refuse("请输入正确的提现金额");
            String number = c.need("bankCard", "请选择提现银行卡");
            JsonObject card = find(me.cards, "bankCard", number, "请选择已绑定的银行卡");
            if (amount.compareTo(me.balance) > 0) throw refuse("提现金额超过可提现余额￥" + money(me.balance));
            me.balance = me.balance.subtract(amount);
            String id = b.id(), serial = "WD" + id, time = now();
            me.withdrawals.add(obj("id", id, "partnerAccountId", me.id, "partnerCode", "P" + me.id, "partnerName", me.psnName,
                    "serialNo", serial, "businessNo", serial, "bankCard", number, "bankName", str(card, "bankName"), "amount", money(amount),
                    "currency", "HKD", "auditStatus", 10, "paymentStatus", 10, "auditorName", "", "auditRemark", "", "payRemark", "",
                    "createTime", time, "modifyTime", time, "createUserId", me.id, "createFirmId", ""));
            me.records.add(record(b, me, 2, 2, "提现", serial, money(amount), number, str(card, "bankName")));
            return null;
        });

        // the wallet's pay password and binding a card with it or with an SMS code
        b.on("charge/account/supplierAccount/getBySupplierId", c -> obj("existPayPassword", c.me.payPassword != null));
        b.on("charge/account/supplierAccount/checkYzmOrPayPassword", c -> {
            if (c.s("payPassword") != null) payPassword(c.me, c.s("payPassword"));
            else if (c.s("yzm") != null) b.checkSms(c.me.phone, c.need("smsType", "短信类型不能为空"), decode(c.s("yzm")));
            else throw refuse("请输入支付密码或验证码");
            return null;
        });
        b.on("charge/account/supplierAccount/updatePayPassword", c -> {
            if (c.me.payPassword != null) payPassword(c.me, c.need("payPassword", "请输入原支付密码"));
            c.me.payPassword = newPayPassword(c);
            return null;
        });
        b.on("charge/account/supplierAccount/updatePayPasswordByYzm", c -> {
            b.checkSms(c.me.phone, "APP_P_SET_PAY_PASSWORD", decode(c.s("yzm")));
            c.me.payPassword = newPayPassword(c);
            return null;
        });
        b.on("charge/account/supplierAccount/bindBankCard", c -> {
            payPassword(c.me, c.need("payPassword", "请输入支付密码"));
            return addCard(b, c, banks);
        });
        b.on("charge/account/supplierAccount/bindBankCardByYzm", c -> {
            b.checkSms(c.me.phone, "APP_P_SET_BANK", decode(c.s("yzm")));
            return addCard(b, c, banks);
        });
    }

    /** GetDetailVoByLoginBean of an account. */
    static JsonObject detail(Account a) {
        String today = LocalDate.now().toString();
        BigDecimal todays = a.commissions.stream().filter(x -> String.valueOf(str(x, "entryTime")).startsWith(today))
                .map(x -> new BigDecimal(str(x, "amount"))).reduce(BigDecimal.ZERO, BigDecimal::add);
        return obj("id", a.id, "code", "P" + a.id, "commissionRate", a.commissionRate, "headImg", "", "city", a.registerCity,
                "psnIdCardNum", a.psnIdCardNum, "realNameVerify", String.valueOf(a.realNameVerify), "userCode", a.userCode,
                "modifyTime", a.createTime, "phone", a.phone, "createTime", a.createTime, "name", a.psnName,
                "authPassTime", "", "accountBalance", money(a.balance), "invitationCode", a.invitationCode,
                "todayCommissionAmount", money(todays), "waitForIncomeAmount", money(a.waitForIncome),
                "livingAreaCode", a.livingAreaCode, "registerCity", a.registerCity, "livingAreaName", a.livingAreaName);
    }

    /** A registration with the partner's invitation code binds the new account as the partner's customer. */
    static void bind(BackendStub b, Account partner, Account customer, String refType) {
        JsonObject clue = partner.clues.stream().filter(x -> customer.phone.equals(str(x, "mobile"))).findFirst().orElse(null);
        if (clue == null) {
            clue = clue(b, partner, customer.phone, customer.phone, refType == null ? "1" : refType);
            clue.addProperty("sourceChannelType", "2");
            partner.clues.add(clue);
        }
        clue.addProperty("status", "2");
        clue.addProperty("modifyTime", now());
    }

    /** A settled commission: a commission record for the customer, into the wallet, and a flow record. */
    static void credit(BackendStub b, Account a, String customerCode, BigDecimal amount) {
        JsonObject clue = find(a.clues, "customerCode", customerCode, "客户不存在");
        String id = b.id(), time = now();
        a.commissions.add(obj("id", id, "customerCode", customerCode, "customerName", str(clue, "customerName"),
                "sysOrderNo", "CM" + id, "orderId", "", "bizType", "1", "orderFeeAmount", "", "commissionRate", a.commissionRate,
                "amount", money(amount), "entryTime", time, "createTime", time, "partnerCode", "P" + a.id, "partnerId", a.id,
                "invitationCode", a.invitationCode, "createUserId", a.id, "modifyUserId", a.id, "modifyTime", time));
        clue.addProperty("commissionAmount", money(new BigDecimal(str(clue, "commissionAmount")).add(amount)));
        a.balance = a.balance.add(amount);
        a.records.add(record(b, a, 1, 1, "佣金收入", "CM" + id, money(amount), "", ""));
    }

    private static JsonObject clue(BackendStub b, Account a, String name, String mobile, String type) {
        String id = b.id(), time = now();
        return obj("id", id, "customerCode", "C" + id, "customerName", name, "mobile", mobile, "type", type, "status", "1",
                "sourceChannelType", "1", "city", "", "industry", "", "transportType", new ArrayList<>(), "commissionAmount", "0.00",
                "invitationCode", a.invitationCode, "createTime", time, "createUserIdL", a.id, "createFirmId", "",
                "modifyTime", time, "address", "", "label", "");
    }

    private static JsonObject record(BackendStub b, Account a, int type, int businessType, String name, String businessNo,
                                     String amount, String bankCard, String bankName) {
        String id = b.id();
        return obj("id", id, "partnerAccountId", a.id, "serialNo", "FL" + id, "businessNo", businessNo, "type", type,
                "businessType", businessType, "businessTypeName", name, "bankCard", bankCard, "bankName", bankName,
                "amount", amount, "currency", "HKD", "remark", "", "createTime", now(), "modifyTime", now(),
                "createUserId", a.id, "createFirmId", "");
    }

    private static Object addCard(BackendStub b, BackendStub.Call c, List<JsonObject> banks) {
        String number = c.need("bankCard", "请输入银行卡号");
        if (c.me.cards.stream().anyMatch(x -> number.equals(str(x, "bankCard")))) throw refuse("该银行卡已绑定");
        String time = now();
        JsonObject card = obj("id", b.id(), "partnerAccountId", c.me.id, "accountName", c.me.psnName, "createTime", time,
                "modifyTime", time, "createUserId", c.me.id, "createFirmId", "");
        fillCard(card, c, banks);
        c.me.cards.add(card);
        return null;
    }

    /** Card fields from the body; the bank's name and logo come from the bank list when only its id is sent. */
    private static void fillCard(JsonObject card, BackendStub.Call c, List<JsonObject> banks) {
        for (String f : new String[]{"accountName", "bankName", "bankCard", "bankLogo"})
            if (c.s(f) != null && !c.s(f).isBlank()) card.addProperty(f, c.s(f).trim());
        String bankId = c.s("bankId");
        // BindCardAddActivity sends the bank the user typed (bankName) with an empty bankId: a typed name of a listed bank is that bank
        String typed = c.s("bankName") == null ? "" : c.s("bankName").trim();
        JsonObject bank = banks.stream().filter(x -> str(x, "id").equals(bankId)).findFirst()
                .orElse(banks.stream().filter(x -> str(x, "name").equals(typed)).findFirst().orElse(null));
        if (bank != null) {
            card.addProperty("bankId", Integer.parseInt(str(bank, "id")));
            if (str(card, "bankName") == null) card.addProperty("bankName", str(bank, "name"));
            if (str(card, "bankLogo") == null) card.addProperty("bankLogo", str(bank, "logoUrl"));
        }
        if (str(card, "bankName") == null) throw refuse("请选择开户银行");
        if (str(card, "accountName") == null || str(card, "accountName").isBlank()) throw refuse("请输入持卡人姓名");
        if (!card.has("bankId")) card.addProperty("bankId", 0);
        if (!card.has("bankLogo")) card.addProperty("bankLogo", "");
    }

    private static void payPassword(Account a, String encoded) {
        if (a.payPassword == null) throw refuse("请先设置支付密码");
        if (!a.payPassword.equals(decode(encoded))) throw refuse("支付密码错误");
    }

    private static String newPayPassword(BackendStub.Call c) {
        String p = decode(c.need("newPayPassword", "请输入新支付密码"));
        if (!p.matches("\\d{6}")) throw refuse("支付密码须为6位数字");
        return p;
    }

    /** Newest first, by createTime. */
    static List<JsonObject> newest(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>(l);
        out.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "createTime"))).reversed());
        return out;
    }
}
