// Stand-in for the app's REST backend (not served): the driver endpoints:
// the grab hall, car-finds-goods, expected routes, transport orders with their tracking nodes, fees and
// attachments.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.BackendStub.GSON;
import static backend.BackendStub.find;
import static backend.BackendStub.list;
import static backend.BackendStub.merge;
import static backend.BackendStub.money;
import static backend.BackendStub.now;
import static backend.BackendStub.obj;
import static backend.BackendStub.page;
import static backend.BackendStub.refuse;
import static backend.BackendStub.str;

final class DriverApi {
    /** StatusEnum / OrderStatusEnum of the app: 0 not snatched, 1 snatched. */
    private static final int NOT_SNATCHED = 0, SNATCHED = 1;
    /** SysOrderStatusEnum of the app. */
    private static final int RECEIVED = 200, IN_TRANSIT = 300, COMPLETED = 400;
    /** Seconds a snatched order waits for the dispatcher (ProgressOrderActivity counts it down). */
    private static final int SNATCH_WAIT_S = 60;

    private DriverApi() {}

    static void register(BackendStub b) {
        List<JsonObject> grabs = list(b.seed.get("grabOrders")), goods = list(b.seed.get("goodsOrders"));
        List<JsonObject> nodes = list(b.seed.get("nodes")), costCodes = list(b.seed.get("costCodes"));

        // the grab hall: an order one driver snatched is gone for the others and stays snatched for them
        b.on("dispatch/allot/allotOrderTruck/orderGrabbingPage", c -> page(grabs.stream()
                .filter(g -> !g.has("snatchedBy") || c.me.phone.equals(str(g, "snatchedBy"))).toList(), c, DriverApi::grabView));
        b.on("dispatch/allot/allotOrderTruck/listForFold", c -> snatched(grabs, c.me).stream().map(DriverApi::grabView).toList());
        b.on("dispatch/allot/allotOrderTruck/findOneForFold", c -> {
            List<JsonObject> mine = snatched(grabs, c.me);
            return obj("count", mine.size(), "orderTruckVO", mine.isEmpty() ? null : grabView(mine.get(mine.size() - 1)));
        });
        b.on("dispatch/allot/allotOrderTruck/snatched", c -> {
            if (c.me.driverAuditFlag != 2) throw refuse("请先完成实名认证和资料审核");
            JsonObject g = find(grabs, "id", c.s("id"), "订单不存在");
            if (c.me.phone.equals(str(g, "snatchedBy"))) throw refuse("您已抢过该订单");
            if (g.has("snatchedBy")) throw refuse("订单已被抢");
            g.addProperty("snatchedBy", c.me.phone);
            g.addProperty("snatchAt", System.currentTimeMillis());
            g.addProperty("snatchOrderTime", now());
            return null;
        });
        b.on("uc/sys/user/updateOrderPushStatus", c -> {
            if (c.s("orderPushStatus") == null) throw refuse("请选择推送状态");
            c.me.orderPushStatus = Boolean.parseBoolean(c.s("orderPushStatus"));
            return null;
        });

        // car finds goods: needs a published expected route; taking an order makes it the driver's transport order
        b.on("dispatch/pool/order/carSearchForGoodsPage", c -> {
            if (c.me.expectLines.isEmpty()) throw refuse("110011", "您还没有发布车找货路线");
            String from = c.s("loadingStartDate"), to = c.s("loadingEndDate");
            List<JsonObject> open = new ArrayList<>(goods.stream().filter(g -> !g.has("receivedBy"))
                    .filter(g -> from == null || from.isEmpty() || str(g, "loadingTimeBegin").substring(0, 10).compareTo(from) >= 0)
                    .filter(g -> to == null || to.isEmpty() || str(g, "loadingTimeBegin").substring(0, 10).compareTo(to) <= 0).toList());
            switch (String.valueOf(c.s("sortType"))) {
                case "2" -> open.sort(Comparator.comparing((JsonObject g) -> new BigDecimal(str(g, "amount"))).reversed());
                case "3" -> open.sort(Comparator.comparing((JsonObject g) -> str(g, "loadingTimeBegin")));
                default -> open.sort(Comparator.comparing((JsonObject g) -> new BigDecimal(str(g, "distance"))));
            }
            return page(open, c, JsonObject::deepCopy);
        });
        b.on("dispatch/pool/order/receivingOrder", c -> {
            if (c.me.driverAuditFlag != 2) throw refuse("请先完成实名认证和资料审核");
            JsonObject g = find(goods, "id", c.s("id"), "订单不存在");
            if (g.has("receivedBy")) throw refuse("订单已被接");
            g.addProperty("receivedBy", c.me.phone);
            c.me.orders.add(orderFrom(b, g));
            return null;
        });

        // expected routes
        b.on("dispatch/pool/driverExpectLine/listDriverExpectLine", c -> c.me.expectLines);
        b.on("dispatch/pool/driverExpectLine/getById", c -> find(c.me.expectLines, "id", c.s("id"), "路线不存在"));
        b.on("dispatch/pool/driverExpectLine/add", c -> {
            c.need("consignerRegionName", "请先选择地址");
            c.need("consigneeRegionName", "请先选择地址");
            JsonObject line = obj("id", b.id(), "createTime", now());
            merge(line, c.o);
            c.me.expectLines.add(line);
            return null;
        });
        b.on("dispatch/pool/driverExpectLine/update", c -> {
            merge(find(c.me.expectLines, "id", c.s("id"), "路线不存在"), c.o);
            return null;
        });
        b.on("dispatch/pool/driverExpectLine/delete", c -> {
            c.me.expectLines.remove(find(c.me.expectLines, "id", c.s("id"), "路线不存在"));
            return null;
        });

        // transport orders and their tracking nodes
        b.on("transport/order/transportOrder/listDriverAppOrderPage", c -> {
            String no = c.s("sysOrderNo");
            return page(c.me.orders.stream().filter(o -> !o.has("mainId"))
                    .filter(o -> no == null || no.isBlank() || str(o, "sysOrderNo").contains(no.trim()))
                    .sorted(Comparator.comparing((JsonObject o) -> str(o, "loadingTimeBegin")).reversed()).toList(),
                    c, o -> orderView(c.me, o, nodes));
        });
        b.on("transport/order/tracked/addOrderTracked", c -> {
            JsonObject o = find(c.me.orders, "id", c.s("bizId"), "订单不存在");
            int at = o.get("nodeIndex").getAsInt();
            if (at >= nodes.size()) throw refuse("订单已完成");
            JsonObject node = nodes.get(at);
            if (!str(node, "operateCode").equals(c.s("operateCode"))) throw refuse("订单节点已变更，请刷新后重试");
            JsonArray files = c.o.has("attachmentIdList") ? c.o.getAsJsonArray("attachmentIdList") : new JsonArray();
            if (!str(node, "operateAttachmentType").isEmpty() && files.isEmpty()) throw refuse("请" + str(node, "title"));
            JsonObject loc = c.o.has("location") ? c.o.getAsJsonObject("location") : new JsonObject();
            if (str(loc, "lat") == null || str(loc, "lng") == null) throw refuse("地址获取不成功，请重新上传节点！");
            JsonObject t = obj("id", b.id(), "bizId", str(o, "id"), "operateCode", str(node, "operateCode"),
                    "operateName", str(node, "operateName"), "operateAttachmentType", str(node, "operateAttachmentType"),
                    "createTime", now(), "lat", str(loc, "lat"), "lng", str(loc, "lng"));
            t.add("attachmentIdList", files.deepCopy());
            c.me.tracked.add(t);
            o.addProperty("nodeIndex", at + 1);
            o.addProperty("status", at + 1 >= nodes.size() ? COMPLETED : IN_TRANSIT);
            return null;
        });
        b.on("transport/order/tracked/listOrderTracked", c -> {
            String id = c.s("bizId") != null ? c.s("bizId") : c.s("id");
            find(c.me.orders, "id", id, "订单不存在");
            return c.me.tracked.stream().filter(t -> id.equals(str(t, "bizId"))).toList();
        });
        b.on("transport/order/transportOrder/getRoundTripOrderInfo", c -> {
            JsonObject o = main(c.me, find(c.me.orders, "id", c.s("id"), "订单不存在"));
            JsonObject r = o.has("relationId") ? find(c.me.orders, "id", str(o, "relationId"), "回程订单不存在") : null;
            return obj("pricePrefix", str(o, "pricePrefix"), "orderAmount", str(o, "orderAmount"),
                    "mainOrder", orderView(c.me, o, nodes), "relationOrder", r == null ? null : orderView(c.me, r, nodes));
        });

        // fees of an order: reported ones wait for review (FeeStatusEnum 20) and are listed with the order's fees
        b.on("transport/order/fee/getDriverAppOrderFeeInfo", c -> {
            JsonObject o = main(c.me, find(c.me.orders, "id", c.s("id"), "订单不存在"));
            JsonObject r = o.has("relationId") ? find(c.me.orders, "id", str(o, "relationId"), "回程订单不存在") : null;
            return obj("orderAmount", str(o, "orderAmount"), "pricePrefix", str(o, "pricePrefix"),
                    "mainOrderFees", feeLines(o), "relationOrderFees", r == null ? null : feeLines(r));
        });
        b.on("transport/order/fee/listWxOrderFeeByOrderId", c -> {
            JsonObject o = find(c.me.orders, "id", c.s("id") != null ? c.s("id") : c.s("orderId"), "订单不存在");
            return list(o.get("fees")).stream().filter(f -> !"FREIGHT".equals(str(f, "costCode"))).toList();
        });
        b.on("transport/order/fee/addWxOrderFee", c -> {
            JsonObject o = find(c.me.orders, "id", c.s("orderId"), "订单不存在");
            JsonObject fee = obj("id", b.id(), "orderId", str(o, "id"), "feeType", 2, "auditExplain", "");
            fillFee(fee, c, costCodes);
            linkFiles(b, fee);
            o.getAsJsonArray("fees").add(fee);
            return null;
        });
        b.on("transport/order/fee/updateWxOrderFee", c -> {
            JsonObject fee = c.me.orders.stream().flatMap(o -> list(o.get("fees")).stream())
                    .filter(f -> str(f, "id").equals(c.s("id"))).findFirst().orElseThrow(() -> refuse("费用不存在"));
            if (fee.get("feeStatus").getAsInt() == 40) throw refuse("费用已审核，不能修改");
            fillFee(fee, c, costCodes);
            linkFiles(b, fee);
            return null;
        });
        b.on("basicdata/base/costType/listCostCodeInfo", c -> costCodes);
        b.on("transport/order/currency/getCurrencyByOrderId", c -> {
            find(c.me.orders, "id", c.s("id"), "订单不存在");
            return list(b.seed.getAsJsonObject("dropDown").get("BASE_CURRENCY"));
        });
        b.on("transport/quote/vasSellPrice/listOrderFeeQuoteVas", c -> list(b.seed.get("vasQuotes")).stream()
                .filter(v -> c.s("bizType") == null || c.s("bizType").equals(str(v, "bizType")))
                .filter(v -> c.s("truckType") == null || c.s("truckType").equals(str(v, "truckType"))).toList());

        // attachments: files uploaded by multipart, listed by business id and type, served at files/{id}/{name}
        b.on("basicdata/base/attachment/listMultipleType", c -> {
            List<String> types = c.o.has("bizTypes") ? GSON.fromJson(c.o.get("bizTypes"), List.class) : null;
            return b.attachments.stream().filter(a -> String.valueOf(c.s("bizId")).equals(str(a, "bizId")))
                    .filter(a -> types == null || types.contains(str(a, "bizType"))).map(DriverApi::fileView).toList();
        });
        b.on("basicdata/base/attachment/replaceFile", c -> {
            BackendStub.Part file = c.files.get("file");
            if (file == null || file.data().length == 0) throw refuse("请选择文件");
            String fileId = c.s("fileId");
            JsonObject a = b.attachments.stream().filter(x -> str(x, "id").equals(fileId) && c.me.phone.equals(str(x, "owner")))
                    .findFirst().orElse(null);
            if (a == null) {
                a = obj("owner", c.me.phone);
                b.attachments.add(a);
            }
            String id = a.has("id") ? str(a, "id") : b.id();
            a.addProperty("bizType", c.need("bizType", "附件类型不能为空"));
            a.addProperty("bizId", c.s("bizId") == null ? "" : c.s("bizId"));
            b.files.put(id, file.data());
            return fileView(b.fileRecord(a, id, file.filename() == null || file.filename().isBlank() ? id : file.filename(),
                    file.data().length));
        });
        b.on("basicdata/base/attachment/deleteFile", c -> {
            JsonObject a = find(b.attachments, "id", c.s("id"), "附件不存在");
            if (!c.me.phone.equals(str(a, "owner"))) throw refuse("无权删除该附件");
            b.attachments.remove(a);
            b.files.remove(str(a, "id"));
            return null;
        });
    }

    private static List<JsonObject> snatched(List<JsonObject> grabs, Account me) {
        return grabs.stream().filter(g -> me.phone.equals(str(g, "snatchedBy"))).toList();
    }

    /** A grab record as the driver sees it: snatched or not, with the seconds left to wait. */
    private static JsonObject grabView(JsonObject g) {
        JsonObject v = g.deepCopy();
        boolean mine = v.has("snatchedBy");
        v.addProperty("status", mine ? SNATCHED : NOT_SNATCHED);
        v.addProperty("orderStatus", mine ? SNATCHED : NOT_SNATCHED);
        long left = mine ? SNATCH_WAIT_S - (System.currentTimeMillis() - v.get("snatchAt").getAsLong()) / 1000 : 0;
        v.addProperty("countdown", Math.max(0, left));
        v.remove("snatchedBy");
        v.remove("snatchAt");
        return v;
    }

    private static JsonObject main(Account me, JsonObject o) {
        return o.has("mainId") ? find(me.orders, "id", str(o, "mainId"), "订单不存在") : o;
    }

    /** An order as the list reads it: its next node (trackedOperate) and, for a round trip, the return leg's summary. */
    private static JsonObject orderView(Account me, JsonObject o, List<JsonObject> nodes) {
        JsonObject v = o.deepCopy();
        int at = v.remove("nodeIndex").getAsInt();
        v.remove("fees");
        if (at < nodes.size()) {
            JsonObject op = nodes.get(at).deepCopy();
            op.addProperty("latestOperateCode", at == 0 ? 0 : nodes.get(at - 1).get("operateCode").getAsInt());
            v.add("trackedOperate", op);
        } else {
            v.add("trackedOperate", JsonNull.INSTANCE);
        }
        if (o.has("relationId")) {
            JsonObject r = find(me.orders, "id", str(o, "relationId"), "回程订单不存在");
            v.addProperty("roundTripConsigneeRegionName", str(r, "consigneeRegionName"));
            v.addProperty("roundTripStatus", r.get("status").getAsInt());
            JsonArray back = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("consigner")) back.add(e.deepCopy());
            v.add("roundTripConsigner", back);
        }
        return v;
    }

    /** A transport order made from a car-finds-goods record the driver took. */
    private static JsonObject orderFrom(BackendStub b, JsonObject g) {
        String id = b.id(), from = str(g, "simpleConsignerRegionName"), to = str(g, "simpleConsigneeRegionName");
        JsonObject o = obj("id", id, "sysOrderNo", "HK" + id, "orderType", 1, "orderTypeName", "整车", "type", 2,
                "status", RECEIVED, "nodeIndex", 0, "bizType", "1", "bizTypeName", "跨境运输", "truckType", str(g, "truckType"),
                "pricePrefix", str(g, "driverCurrencyPrefix"), "orderAmount", str(g, "amount"),
                "consignerRegionName", from, "consignerAddress", "", "consignerName", "", "consignerMobile", "",
                "consigneeRegionName", to, "consigneeAddress", "", "consigneeName", "", "consigneeMobile", "",
                "loadingTimeBegin", str(g, "loadingTimeBegin"), "unloadTimeBegin", "", "servicePhone", "10000000000");
        o.add("consigner", GSON.toJsonTree(List.of(obj("consignerRegionName", from, "consignerAddress", "", "consignerName", "",
                "consignerMobile", ""))));
        o.add("consignee", GSON.toJsonTree(List.of(obj("consigneeRegionName", to, "consigneeName", "", "consigneeMobile", ""))));
        o.add("roundTripConsigner", new JsonArray());
        JsonArray fees = new JsonArray();
        fees.add(obj("id", b.id(), "orderId", id, "costCode", "FREIGHT", "costName", "运费", "originalCurrency",
                str(g, "driverCurrency"), "originalAmount", str(g, "amount"), "feeType", 1, "feeStatus", 40, "feeStatusName", "已审核",
                "auditExplain", "", "feeUnitCode", "", "feeUnitName", "", "number", 1, "lowestPrice", "", "highestPrice", ""));
        o.add("fees", fees);
        return o;
    }

    private static List<JsonObject> feeLines(JsonObject o) {
        return list(o.get("fees")).stream().map(f -> obj("costName", str(f, "costName"), "pricePrefix", str(o, "pricePrefix"),
                "orderAmount", str(f, "originalAmount"), "feeStatus", f.get("feeStatus").getAsInt())).toList();
    }

    /** Fee fields from the body (AddWxOrderFeeUploadBean); a reported or changed fee waits for review. */
    private static void fillFee(JsonObject fee, BackendStub.Call c, List<JsonObject> costCodes) {
        JsonObject code = find(costCodes, "costCode", c.s("costCode"), "费用项目不存在");
        BigDecimal amount;
        try { amount = new BigDecimal(c.need("originalAmount", "请输入费用金额")); }
        catch (NumberFormatException e) { throw refuse("请输入正确的费用金额"); }
        if (amount.signum() <= 0) throw refuse("请输入正确的费用金额");
        for (String f : new String[]{"feeUnitCode", "feeUnitName", "unitPrice", "highestPrice", "lowestPrice"})
            fee.addProperty(f, c.s(f) == null ? "" : c.s(f));
        fee.addProperty("costCode", str(code, "costCode"));
        fee.addProperty("costName", str(code, "costName"));
        fee.addProperty("originalCurrency", c.s("originalCurrency") == null ? str(code, "currency") : c.s("originalCurrency"));
        fee.addProperty("originalAmount", money(amount));
        fee.addProperty("number", c.s("number") == null || c.s("number").isBlank() ? 1 : Double.parseDouble(c.s("number")));
        fee.add("attachmentIdList", c.o.has("attachmentIdList") ? c.o.get("attachmentIdList").deepCopy() : new JsonArray());
        fee.addProperty("feeStatus", 20);
        fee.addProperty("feeStatusName", "待审核");
    }

    /** A fee's photos, uploaded under its order before the fee was sent, now belong to the fee: listed by its id. */
    private static void linkFiles(BackendStub b, JsonObject fee) {
        for (JsonElement id : fee.getAsJsonArray("attachmentIdList"))
            b.attachments.stream().filter(a -> id.getAsString().equals(str(a, "id"))).forEach(a -> a.addProperty("bizId", str(fee, "id")));
    }

    private static JsonObject fileView(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.remove("owner");
        return v;
    }
}
