// Stand-in for the app's REST backend (not served): accounts, SMS codes, tokens, the user and partner records,
// the status chain (real-name verification, contract signing, application) with its e-sign web pages, invitations
// and reported locations.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Random;

import static backend.BackendStub.decode;
import static backend.BackendStub.merge;
import static backend.BackendStub.now;
import static backend.BackendStub.obj;
import static backend.BackendStub.refuse;
import static backend.BackendStub.str;

final class AccountApi {
    private static final List<String> SMS_TYPES =
            List.of("APP_HH_LOGIN", "APP_HH_REGISTER", "APP_HH_UPDATE_PASSWORD", "APP_P_SET_PAY_PASSWORD", "APP_P_SET_BANK");

    private AccountApi() {}

    static void register(BackendStub b) {
        b.open("open/sms/send/sendSMS", c -> {
            String type = c.need("smsTypeEnum", "短信类型不能为空");
            if (!SMS_TYPES.contains(type)) throw refuse("不支持的短信类型");
            if (!c.o.has("mobileNos") || c.o.getAsJsonArray("mobileNos").isEmpty()) throw refuse("请输入手机号");
            for (JsonElement e : c.o.getAsJsonArray("mobileNos")) {
                String phone = e.getAsString().trim();
                boolean known = b.accounts.containsKey(phone);
                if (type.equals("APP_HH_REGISTER") && known) throw refuse("该手机号已注册");
                if (!type.equals("APP_HH_REGISTER") && !known) throw refuse("该手机号未注册");
                b.sendSms(phone, type);
            }
            return null;
        });
        b.open("uc/account/checkRegister", c -> {
            if (b.accounts.containsKey(phone(c, "phone"))) throw refuse("该手机号已注册");
            return null;
        });
        b.open("uc/account/checkNotRegister", c -> {
            if (!b.accounts.containsKey(phone(c, "phone"))) throw refuse("该手机号未注册");
            return null;
        });
        b.open("uc/account/register", c -> {
            String phone = phone(c, "phone"), password = decode(c.need("password", "请输入密码"));
            if (b.accounts.containsKey(phone)) throw refuse("该手机号已注册");
            b.checkSms(phone, "APP_HH_REGISTER", decode(c.s("yzm")));
            Account inviter = null;
            String ref = c.s("refId");
            if (ref != null && !ref.isBlank()) {
                inviter = b.accounts.values().stream().filter(a -> ref.trim().equalsIgnoreCase(a.invitationCode)).findFirst()
                        .orElseThrow(() -> refuse("邀请码不存在"));
            }
            Account a = new Account();
            a.id = b.id();
            a.phone = phone;
            a.password = password;
            a.userCode = "U" + a.id;
            a.invitationCode = invitationCode(b);
            a.createTime = now();
            device(a, c);
            if (c.s("registerCity") != null) a.registerCity = c.s("registerCity");
            b.accounts.put(phone, a);
            if (inviter != null) PartnerApi.bind(b, inviter, a, c.s("refType"));
            return b.issue(a);
        });
        b.open("uc/account/login", c -> {
            String phone = phone(c, "loginCode"), password = decode(c.need("password", "请输入密码"));
            Account a = b.accounts.get(phone);
            if (a == null || !a.password.equals(password)) throw refuse("账号或密码错误");
            device(a, c);
            return b.issue(a);
        });
        b.open("uc/account/smsLogin", c -> {
            Account a = b.accounts.get(phone(c, "phone"));
            if (a == null) throw refuse("该手机号未注册，请先注册");
            b.checkSms(a.phone, "APP_HH_LOGIN", decode(c.s("yzm")));
            device(a, c);
            return b.issue(a);
        });
        b.open("uc/account/forgetPwd", c -> {
            Account a = b.accounts.get(phone(c, "phone"));
            if (a == null) throw refuse("该手机号未注册");
            String password = decode(c.need("password", "请输入密码"));
            b.checkSms(a.phone, "APP_HH_UPDATE_PASSWORD", decode(c.s("yzm")));
            a.password = password;
            b.endSessions(a);
            return null;
        });
        b.open("uc/account/refreshToken", c -> b.refresh(c.s("refreshToken")));
        // open: the app clears its tokens before a forced logout's loginOut (MyBaseActivity), a kicked-off session is
        // already ended here, and the app still waits for "0" to leave for the login screen
        b.open("uc/account/loginOut", c -> {
            b.endSession(c.token);
            return null;
        });
        b.on("uc/account/logout", c -> { // deletes (cancels) the account
            b.endSessions(c.me);
            b.accounts.remove(c.me.phone);
            return null;
        });
        b.on("uc/account/getUser", c -> user(c.me));
        b.on("uc/sys/user/updatePhoneInfo", c -> {
            device(c.me, c);
            return null;
        });
        b.on("uc/partner/partner/getDetailVoByLogin", c -> PartnerApi.detail(c.me));
        b.on("uc/partner/partner/updateLivingArea", c -> {
            c.me.livingAreaName = c.need("livingAreaName", "请选择常住地区");
            c.me.livingAreaCode = c.s("livingAreaCode") == null ? "" : c.s("livingAreaCode");
            return c.me.livingAreaName;
        });
        b.on("uc/partner/partner/getInvitationUrl", c -> b.base() + "invite?code=" + c.me.invitationCode + "&refType=" + c.s("refType"));
        b.on("uc/sys/locationRecord/add", c -> {
            JsonObject loc = c.o.has("location") && c.o.get("location").isJsonObject() ? c.o.getAsJsonObject("location") : null;
            if (loc == null || str(loc, "lat") == null || str(loc, "lng") == null) throw refuse("位置信息不完整");
            JsonObject r = obj("id", b.id(), "address", str(loc, "address"), "lat", str(loc, "lat"), "lng", str(loc, "lng"),
                    "createTime", now());
            c.me.locations.add(r);
            return str(r, "id");
        });

        // status chain: real-name verification and contract signing happen on e-sign pages served below
        b.on("uc/partner/partner/realNameVerify", c -> obj("esignUrl", b.base() + "esign/auth?ticket=" + b.ticket("auth", c.me)));
        b.on("open/esign/getSignUrl", c -> {
            if (c.me.realNameVerify != 2) throw refuse("7000046", "实名认证过期，需要重新实名认证！");
            if (c.me.onlineSignFlag == 2) throw refuse("合同已签署，无需重复签约");
            return b.base() + "esign/sign?ticket=" + b.ticket("sign", c.me);
        });
        b.on("open/esignAccount/getByUserId", c -> obj("psnAuth", c.me.realNameVerify == 2, "psnSign", c.me.onlineSignFlag == 2,
                "psnAudit", c.me.driverAuditFlag == 2, "psnName", c.me.psnName, "psnIdCardNum", c.me.psnIdCardNum,
                "psnIdCardType", c.me.psnIdCardType));
        b.on("uc/driver/driverApplication/getApplicationStatus", c -> obj("status", c.me.applicationStatus));
        b.on("uc/driver/driverApplication/getDriverApplicationInfo", c -> {
            if (c.me.application == null) return null;
            JsonObject o = c.me.application.deepCopy();
            o.addProperty("status", c.me.applicationStatus);
            return o;
        });
        b.on("uc/driver/driverApplication/save", c -> {
            if (c.me.realNameVerify != 2) throw refuse("请先进行实名认证");
            if (c.me.onlineSignFlag != 2) throw refuse("请先进行合伙人签约");
            if (c.me.application != null) throw refuse("资料已提交，请勿重复提交");
            c.me.application = obj("id", b.id());
            merge(c.me.application, c.o);
            attach(b, c.me);
            c.me.applicationStatus = 200;
            return null;
        });
        b.on("uc/driver/driverApplication/update", c -> {
            if (c.me.application == null) throw refuse("请先提交资料");
            merge(c.me.application, c.o);
            attach(b, c.me);
            c.me.applicationStatus = 200;
            c.me.driverAuditFlag = 1;
            return null;
        });
    }

    /** The e-sign and invitation web pages; null when the path is not one of them. */
    static String page(BackendStub b, String path, Map<String, String> q) {
        if (path.equals("invite")) {
            Account a = b.accounts.values().stream().filter(x -> x.invitationCode.equals(q.get("code"))).findFirst().orElse(null);
            return "<h3>粤港车城市合伙人</h3><p>注册成为合伙人，邀请客户发货即可获得佣金。</p>"
                    + (a == null ? "" : "<p>下载App注册时填写邀请码：<b>" + a.invitationCode + "</b></p>");
        }
        if (!path.startsWith("esign/")) return null;
        String[] t = b.tickets.getOrDefault(String.valueOf(q.get("ticket")), "|").split("\\|");
        Account a = b.accounts.get(t.length > 1 ? t[1] : "");
        String ticket = "<input type=\"hidden\" name=\"ticket\" value=\"" + q.get("ticket") + "\">";
        switch (path) {
            case "esign/auth":
                if (a == null || !t[0].equals("auth")) return "<h3>链接已失效</h3>";
                return "<h3>实名认证</h3><form action=\"/esign/auth/done\">" + ticket
                        + "<p>姓名 <input name=\"name\"></p><p>证件类型 <select name=\"type\">"
                        + "<option value=\"CRED_PSN_CH_IDCARD\">中国大陆居民身份证</option>"
                        + "<option value=\"CRED_PSN_CH_HONGKONG\">香港永久性居民身份证</option>"
                        + "<option value=\"CRED_PSN_CH_MACAO\">澳门永久性居民身份证</option>"
                        + "<option value=\"CRED_PSN_CH_TWCARD\">台湾居民来往大陆通行证</option>"
                        + "<option value=\"CRED_PSN_PASSPORT\">护照</option></select></p>"
                        + "<p>证件号码 <input name=\"idNo\"></p><button type=\"submit\">提交认证</button></form>";
            case "esign/auth/done":
                if (a == null || !t[0].equals("auth")) return "<h3>链接已失效</h3>";
                String name = q.getOrDefault("name", "").trim(), idNo = q.getOrDefault("idNo", "").trim();
                if (name.isEmpty() || idNo.length() < 6) return "<h3>请填写姓名和正确的证件号码</h3><a href=\"javascript:history.back()\">返回</a>";
                a.psnName = name;
                a.nickname = name;
                a.psnIdCardNum = idNo;
                a.psnIdCardType = q.getOrDefault("type", "CRED_PSN_CH_IDCARD");
                a.realNameVerify = 2;
                b.tickets.remove(q.get("ticket"));
                return "<h3>实名认证成功</h3><p>请返回App继续操作</p>";
            case "esign/sign":
                if (a == null || !t[0].equals("sign")) return "<h3>链接已失效</h3>";
                return "<h3>城市合伙人合作协议</h3><p>甲方：粤港车平台　乙方：" + a.psnName + "（" + a.phone + "）</p>"
                        + "<p>乙方作为城市合伙人推广平台的粤港运输服务，按平台规则就其邀请客户的订单获得佣金。</p>"
                        + "<form action=\"/esign/sign/done\">" + ticket + "<button type=\"submit\">确认签署</button></form>";
            case "esign/sign/done":
                if (a == null || !t[0].equals("sign")) return "<h3>链接已失效</h3>";
                a.onlineSignFlag = 2;
                b.tickets.remove(q.get("ticket"));
                return "<h3>签署成功</h3><p>请返回App继续操作</p>";
            default:
                return null;
        }
    }

    static JsonObject user(Account a) {
        return obj("id", a.id, "username", a.phone, "name", a.psnName, "nickname", a.nickname, "userCode", a.userCode,
                "phone", a.phone, "mainAccount", true, "userType", 3, "firmId", "", "firmName", "", "verifyStatus", a.realNameVerify,
                "userOrigin", 4, "status", 1, "firmVerified", false, "firmVerifyType", 0, "orderPushStatus", a.orderPushStatus,
                "supplierInfo", obj("id", "S" + a.id), "realNameVerify", a.realNameVerify, "onlineSignFlag", a.onlineSignFlag,
                "driverAuditFlag", a.driverAuditFlag, "livingAreaName", a.livingAreaName, "livingAreaCode", a.livingAreaCode);
    }

    /** The photos in the application's fileList (uploaded before it had an id) now belong to it. */
    private static void attach(BackendStub b, Account a) {
        if (!a.application.has("fileList") || !a.application.get("fileList").isJsonArray()) return;
        for (JsonElement id : a.application.getAsJsonArray("fileList"))
            for (JsonObject f : b.attachments)
                if (id.getAsString().equals(str(f, "id")) && a.phone.equals(str(f, "owner")))
                    f.addProperty("bizId", str(a.application, "id"));
    }

    /** The phone in an encoded field. */
    private static String phone(BackendStub.Call c, String field) {
        return decode(c.need(field, "请输入手机号")).trim();
    }

    private static void device(Account a, BackendStub.Call c) {
        if (c.s("phoneToken") != null) a.phoneToken = c.s("phoneToken");
        if (c.s("phoneType") != null) a.phoneType = c.s("phoneType");
    }

    private static String invitationCode(BackendStub b) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ";
        Random r = new Random();
        while (true) {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < 6; i++) s.append(letters.charAt(r.nextInt(letters.length())));
            String code = s.toString();
            if (b.accounts.values().stream().noneMatch(x -> x.invitationCode.equals(code))) return code;
        }
    }
}
