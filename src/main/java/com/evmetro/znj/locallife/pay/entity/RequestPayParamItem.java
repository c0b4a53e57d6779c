/*
 * Collects order and payment parameters through a fluent Builder into a string map sent as form
 * fields, plus a seType value kept outside that map. build wraps the Builder itself, so the item
 * reads the Builder's live map and fields rather than a snapshot.
 */
package com.evmetro.znj.locallife.pay.entity;

import com.evmetro.znj.mine.order.OrderInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RequestPayParamItem {
    private final Builder builder;

    private RequestPayParamItem(Builder builder) {
        this.builder = builder;
    }

    public int getPayMethodId() {
        return builder.payMethodId;
    }

    public String getSeType() {
        return builder.seType;
    }

    public Map<String, String> toFields() {
        return builder.fields;
    }

    public static class Builder {
        private final Map<String, String> fields = new HashMap<>();
        private String seType;
        private int payMethodId;

        /**
         * A null value is skipped, so its key stays absent; any other value is stored via
         * String.valueOf, e.g. true becomes "true".
         */
        private Builder put(String key, Object value) {
            if (value != null) {
                fields.put(key, String.valueOf(value));
            }
            return this;
        }

        public Builder setType(int type) {
            return put("type", type);
        }

        public Builder setCode(String code) {
            return put("code", code);
        }

        public Builder setPhone(String phone) {
            return put("phone", phone);
        }

        public Builder setAddressId(int addressId) {
            return put("addressId", addressId);
        }

        public Builder setCouponIds(String couponIds) {
            return put("couponIds", couponIds);
        }

        /**
         * Not added to the field map; it is read only through getSeType.
         */
        public Builder setSeType(String seType) {
            this.seType = seType;
            return this;
        }

        /**
         * Kept both as a field for getPayMethodId and as the payMethodId form field.
         */
        public Builder setPayMethodId(int payMethodId) {
            this.payMethodId = payMethodId;
            return put("payMethodId", payMethodId);
        }

        public Builder setProductId(int productId) {
            return put("productId", productId);
        }

        public Builder setPorudctNum(int productNum) {
            return put("productNum", productNum);
        }

        public Builder setRemark(String remark) {
            return put("remark", remark);
        }

        public Builder buyPassword(String buyPassword) {
            return put("buyPassword", buyPassword);
        }

        public Builder sign(String sign) {
            return put("sign", sign);
        }

        /**
         * Each entry becomes a field named note_ plus its key, e.g. key "12" becomes note_12; put
         * drops null values.
         */
        public Builder noteMap(Map<String, String> noteMap) {
            for (Map.Entry<String, String> note : noteMap.entrySet()) {
                put("note_" + note.getKey(), note.getValue());
            }
            return this;
        }

        /**
         * Encodes each order as goodsId:num:cartId, joined by commas, e.g. goods 12 x2 in cart 5
         * and goods 7 x1 in cart 0 give "12:2:5,7:1:0". An empty list still puts an empty goods
         * field, because the builder passed to put is not null.
         */
        public Builder orderInfoList(ArrayList<OrderInfo> orderInfoList) {
            StringBuilder goods = new StringBuilder();
            for (OrderInfo info : orderInfoList) {
                goods.append(goods.length() == 0 ? "" : ",").append(info.getGoodsId()).append(':')
                        .append(info.getNum()).append(':').append(info.getCartId());
            }
            return put("goods", goods);
        }

        public Builder hasBuyPassword2ShoppingCart(boolean hasBuyPassword) {
            return put("hasBuyPassword", hasBuyPassword);
        }

        public RequestPayParamItem build() {
            return new RequestPayParamItem(this);
        }
    }
}
