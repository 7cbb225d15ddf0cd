/*
 * Registers a Spring service for the invigilator business interface, which declares no methods.
 */
package com.talvirio.cu.edu.examplan.parameter.invigilator.business.impl.impl;

import com.talvirio.cu.edu.examplan.parameter.invigilator.business.impl.IInvigilatorBusiness;

import org.springframework.stereotype.Service;

@Service
public class InvigilatorBusinessImpl implements IInvigilatorBusiness {
}
