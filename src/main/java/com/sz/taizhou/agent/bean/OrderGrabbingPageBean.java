/*
 * Holds one page of order-grabbing records. The outer class carries only a list of records, and
 * the static nested record class carries the fields of one order: outbound and return legs, fees,
 * region tags and a countdown. Because the nested class is static, records can be built without an
 * outer instance and then placed in the list through setRecords. All accessors read or write
 * fields directly, and nothing sorts, filters or computes, so ordering and countdown handling rest
 * with the code that fills and reads these objects.
 */
package com.sz.taizhou.agent.bean;

import java.util.ArrayList;

public class OrderGrabbingPageBean {

    /**
     * Starts as null rather than empty, so an unset page must be null-checked before iterating;
     * the getter returns this same list, so callers adding records change the page.
     */
    private ArrayList<OrderGrabbingPageRecordsBean> records;

    public ArrayList<OrderGrabbingPageRecordsBean> getRecords() {
        return records;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setRecords(ArrayList<OrderGrabbingPageRecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing page and can be created and
     * reused on its own.
     */
    public static class OrderGrabbingPageRecordsBean {
        /**
         * loadingTimeBegin : 开始装货时间
         * amount : 运费总额
         * driverCurrency : 司机币种
         * id : 主键
         * orderStatus : 订单状态
         * userId：用户id
         * type: 类型（1 货主 2 司机)
         * loadingMassage:开始装货加密信息
         */

        private String loadingTimeBegin;
        /**
         * Amount is a String, so a total such as 1200.50 reaches the reader as text with no
         * currency formatting; driverCurrency and driverCurrencyPrefix beside it are separate
         * fields that nothing combines.
         */
        private String amount;
        private String driverCurrency;
        /**
         * orderStatus, type and status are three separate ints, each defaulting to 0 on a new
         * record, so an unset value reads the same as an explicit 0.
         */
        private int orderStatus;
        private String id;
        private String userId;
        private int type;
        /**
         * A String rather than a boolean, so its values are whatever the setter receives; nothing
         * here interprets them.
         */
        private String viewFlag;
        private String loadingMassage;
        private int status;
        private String truckType;
        /**
         * contendOrderTime and snatchOrderTime are free-text times stored independently; neither
         * is parsed or compared with loadingTimeBegin.
         */
        private String contendOrderTime;
        private String driverCurrencyPrefix;

        //可加点 0 为不可加点了 ，其他可以加点
        private int addLoadingAddressCount;
        /**
         * Outbound and return name pairs are independent Strings; filling one pair never fills the
         * other.
         */
        private String simpleConsignerRegionName;//出发（收入）地区
        private String simpleConsigneeRegionName;//到达（支出）地区
        private String simpleReturnConsignerRegionName;//回程（收入）地区
        private String simpleReturnConsigneeRegionName;//回程（支出）地区

        //低风险标签
        private String signingFlag;
        /**
         * Kept as a String, unlike the int addLoadingAddressCount, so comparing the two needs
         * parsing; for example, Integer.parseInt("3") gives 3, while a null or non-numeric value
         * throws NumberFormatException.
         */
        private String loadingAddressCount;
        private String returnLoadingAddressCount;
        /**
         * Return-leg counterpart of loadingMassage; it and returnLoadingAddressCount are set on
         * their own and never derived from the outbound fields.
         */
        private String returnLoadingMassage;
        /**
         * Outbound and return goods weight messages are separate Strings; no weight is stored as a
         * number in this record.
         */
        private String googsWeightMsg;
        private String returnGoogsWeightMsg;
        /**
         * Null until set, and the getter returns the stored list itself, so readers must handle
         * both null and an empty list, which are different states.
         */
        private ArrayList<String> feeMessage;
        private String orderId;
        private String snatchOrderTime;
        //-->抢单页面所需 start
        private int sort;
        /**
         * Each of the four tag lists starts as null and is stored by reference, so the lists
         * passed to the setters are shared with this record.
         */
        private ArrayList<String> consignerRegionSpecialAreas;//发货地所含标签
        private ArrayList<String> consigneeRegionSpecialAreas;//目的地所含标签
        private ArrayList<String> returnConsignerRegionSpecialAreas;//回程发货地所含标签
        private ArrayList<String> returnConsigneeRegionSpecialAreas;//回程目的地所含标签
        private String orderGrabbingCountMessage;//抢单地区消息
        /**
         * The int is a fixed snapshot; nothing here decrements it, so a value of 90 stays 90 until
         * setCountdown is called again.
         */
        private int countdown;//倒计时 秒为单位
        //<-- end

        public String getReturnLoadingMassage() {
            return returnLoadingMassage;
        }

        public void setReturnLoadingMassage(String returnLoadingMassage) {
            this.returnLoadingMassage = returnLoadingMassage;
        }

        public String getGoogsWeightMsg() {
            return googsWeightMsg;
        }

        public void setGoogsWeightMsg(String googsWeightMsg) {
            this.googsWeightMsg = googsWeightMsg;
        }

        public String getReturnGoogsWeightMsg() {
            return returnGoogsWeightMsg;
        }

        public void setReturnGoogsWeightMsg(String returnGoogsWeightMsg) {
            this.returnGoogsWeightMsg = returnGoogsWeightMsg;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getSnatchOrderTime() {
            return snatchOrderTime;
        }

        public void setSnatchOrderTime(String snatchOrderTime) {
            this.snatchOrderTime = snatchOrderTime;
        }

        public String getViewFlag() {
            return viewFlag;
        }

        public void setViewFlag(String viewFlag) {
            this.viewFlag = viewFlag;
        }

        public String getLoadingAddressCount() {
            return loadingAddressCount;
        }

        public void setLoadingAddressCount(String loadingAddressCount) {
            this.loadingAddressCount = loadingAddressCount;
        }

        public String getReturnLoadingAddressCount() {
            return returnLoadingAddressCount;
        }

        public void setReturnLoadingAddressCount(String returnLoadingAddressCount) {
            this.returnLoadingAddressCount = returnLoadingAddressCount;
        }

        public String getOrderGrabbingCountMessage() {
            return orderGrabbingCountMessage;
        }

        public void setOrderGrabbingCountMessage(String orderGrabbingCountMessage) {
            this.orderGrabbingCountMessage = orderGrabbingCountMessage;
        }

        public int getCountdown() {
            return countdown;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
        }

        public ArrayList<String> getConsignerRegionSpecialAreas() {
            return consignerRegionSpecialAreas;
        }

        public void setConsignerRegionSpecialAreas(ArrayList<String> consignerRegionSpecialAreas) {
            this.consignerRegionSpecialAreas = consignerRegionSpecialAreas;
        }

        public ArrayList<String> getConsigneeRegionSpecialAreas() {
            return consigneeRegionSpecialAreas;
        }

        public void setConsigneeRegionSpecialAreas(ArrayList<String> consigneeRegionSpecialAreas) {
            this.consigneeRegionSpecialAreas = consigneeRegionSpecialAreas;
        }

        public ArrayList<String> getReturnConsignerRegionSpecialAreas() {
            return returnConsignerRegionSpecialAreas;
        }

        public void setReturnConsignerRegionSpecialAreas(ArrayList<String> returnConsignerRegionSpecialAreas) {
            this.returnConsignerRegionSpecialAreas = returnConsignerRegionSpecialAreas;
        }

        public ArrayList<String> getReturnConsigneeRegionSpecialAreas() {
            return returnConsigneeRegionSpecialAreas;
        }

        public void setReturnConsigneeRegionSpecialAreas(ArrayList<String> returnConsigneeRegionSpecialAreas) {
            this.returnConsigneeRegionSpecialAreas = returnConsigneeRegionSpecialAreas;
        }

        public String getSigningFlag() {
            return signingFlag;
        }

        public void setSigningFlag(String signingFlag) {
            this.signingFlag = signingFlag;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLoadingTimeBegin() {
            return loadingTimeBegin;
        }

        public void setLoadingTimeBegin(String loadingTimeBegin) {
            this.loadingTimeBegin = loadingTimeBegin;
        }

        public String getLoadingMassage() {
            return loadingMassage;
        }

        public void setLoadingMassage(String loadingMassage) {
            this.loadingMassage = loadingMassage;
        }

        public String getTruckType() {
            return truckType;
        }

        public void setTruckType(String truckType) {
            this.truckType = truckType;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDriverCurrency() {
            return driverCurrency;
        }

        public void setDriverCurrency(String driverCurrency) {
            this.driverCurrency = driverCurrency;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getContendOrderTime() {
            return contendOrderTime;
        }

        public void setContendOrderTime(String contendOrderTime) {
            this.contendOrderTime = contendOrderTime;
        }

        public String getDriverCurrencyPrefix() {
            return driverCurrencyPrefix;
        }

        public void setDriverCurrencyPrefix(String driverCurrencyPrefix) {
            this.driverCurrencyPrefix = driverCurrencyPrefix;
        }

        /**
         * Returns 0 for a record whose count was never set, which by the field's note means no
         * more points can be added.
         */
        public int getAddLoadingAddressCount() {
            return addLoadingAddressCount;
        }

        public void setAddLoadingAddressCount(int addLoadingAddressCount) {
            this.addLoadingAddressCount = addLoadingAddressCount;
        }

        public String getSimpleConsignerRegionName() {
            return simpleConsignerRegionName;
        }

        public void setSimpleConsignerRegionName(String simpleConsignerRegionName) {
            this.simpleConsignerRegionName = simpleConsignerRegionName;
        }

        public String getSimpleConsigneeRegionName() {
            return simpleConsigneeRegionName;
        }

        public void setSimpleConsigneeRegionName(String simpleConsigneeRegionName) {
            this.simpleConsigneeRegionName = simpleConsigneeRegionName;
        }

        public String getSimpleReturnConsignerRegionName() {
            return simpleReturnConsignerRegionName;
        }

        public void setSimpleReturnConsignerRegionName(String simpleReturnConsignerRegionName) {
            this.simpleReturnConsignerRegionName = simpleReturnConsignerRegionName;
        }

        public String getSimpleReturnConsigneeRegionName() {
            return simpleReturnConsigneeRegionName;
        }

        public void setSimpleReturnConsigneeRegionName(String simpleReturnConsigneeRegionName) {
            this.simpleReturnConsigneeRegionName = simpleReturnConsigneeRegionName;
        }

        public ArrayList<String> getFeeMessage() {
            return feeMessage;
        }

        /**
         * Stores the given list reference as is; passing null clears the fee lines.
         */
        public void setFeeMessage(ArrayList<String> feeMessage) {
            this.feeMessage = feeMessage;
        }
    }
}
