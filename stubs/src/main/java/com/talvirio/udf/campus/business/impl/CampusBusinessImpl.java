/*
 * Stand-in for the platform's campus service (no member is called).
 */
package com.talvirio.udf.campus.business.impl;

import com.talvirio.udf.campus.business.ICampusBusiness;

import org.springframework.stereotype.Service;

@Service
public class CampusBusinessImpl implements ICampusBusiness {
}
