/*
 * Reads and writes the diploma-number usage record for a graduation year and training level. get
 * looks the record up by those two keys, and update inserts or updates it depending on whether it
 * already carries an id.
 */
package com.talvirio.cu.edu.graduation.process.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.cu.edu.graduation.process.dao.IDiplomaNoUsedDao;
import com.talvirio.cu.edu.graduation.process.dto.GraduateStudentQueryDto;
import com.talvirio.po.cu.edu.graduation.DiplomaNoUsed;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DiplomaNoUsedDaoImpl extends BaseDao<DiplomaNoUsed> implements IDiplomaNoUsedDao {

	@Override
	public DiplomaNoUsed get(GraduateStudentQueryDto model) {
		 
        StringBuffer hql = new StringBuffer();
        hql.append("from DiplomaNoUsed where 1=1 ");
        hql.append(" and graduateYear=:graduateYear");
        hql.append(" and trainingLevelCode=:trainingLevelCode");
        List<DiplomaNoUsed> list = super.getObjectListByHql(hql.toString(), model);
        // No match yields null, and when several rows match only the first one in the result is
        // returned.
        if(list.size()==0){
        	return null;
        }
        else{
        	return list.get(0); 
        }
                
	}
	
	@Override
	public void update(DiplomaNoUsed model){
		// A null or empty id marks a new record. An id of "" gets a fresh UUID and the record is
		// saved, while a non-empty id goes to the base class update.
		if(model.getDiplomaNoUsedId()==null||model.getDiplomaNoUsedId().length()==0)
		{
			model.setDiplomaNoUsedId(IdGenerator.uuid());
			super.saveObject(model);
		}
		else{
			super.updateObject(model);
		}
	 
	}

	@Override
	public void generateDiplomaNo(String id, String code) {
	}
}
