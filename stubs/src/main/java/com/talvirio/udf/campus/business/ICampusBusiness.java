/*
 * Stand-in for the platform's campus service: injected by the arranging, none of its members is called.
 */
package com.talvirio.udf.campus.business;

public interface ICampusBusiness {
}
