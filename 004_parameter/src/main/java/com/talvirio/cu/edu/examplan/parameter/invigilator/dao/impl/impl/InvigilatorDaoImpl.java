/*
 * Registers a Spring repository for Invigilator entities, whose only behaviour is what it inherits
 * from BaseDao, as neither the interface nor this class adds methods.
 */
package com.talvirio.cu.edu.examplan.parameter.invigilator.dao.impl.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.examplan.parameter.invigilator.dao.impl.IInvigilatorDao;
import com.talvirio.po.cu.edu.examplan.Invigilator;

import org.springframework.stereotype.Repository;

@Repository
public class InvigilatorDaoImpl extends BaseDao<Invigilator> implements IInvigilatorDao {
}
