/*
 * Declares an empty class with no fields, state or behaviour.
 */
package com.sz.taizhou.agent.bean;

public class ChatEventBean {
}
