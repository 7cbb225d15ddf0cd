/*
 * Reads and writes AlienChangeRecord entities through BaseDao. getRegisterList builds one HQL
 * string that fetch-joins the record's setting, student, class, major and department, so those
 * load with the record. It keeps only non-deleted rows, narrows to the caller's departments unless
 * the permission check is switched off, then appends a filter for each filled DTO field. The DTO
 * is changed in place (department list, name pattern, isDeleted) before it serves as the parameter
 * source. Filters and the values written into the DTO must therefore stay in step. The
 * single-record methods pass straight through to BaseDao.
 */
package com.talvirio.cu.edu.studentarchives.alienchange.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.cu.edu.studentarchives.alienchange.dao.IAlienChangeRecordDao;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.QueryAlienChangeRecordDto;
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.metadata.enumeration.studentarchives.AlienChangeDataSource;
import com.talvirio.metadata.enumeration.studentarchives.AlienChangeStatus;
import com.talvirio.po.cu.edu.studentarchives.AlienChangeRecord;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AlienChangeRecordDaoImpl extends BaseDao<AlienChangeRecord> implements IAlienChangeRecordDao{

	@Override
	public List<AlienChangeRecord> getRegisterList(QueryAlienChangeRecordDto queryDto) {
		StringBuffer hql = new StringBuffer();
		hql.append(" select ac from AlienChangeRecord ac ");
		hql.append(" left join fetch ac.alienChangeSetting acs ");
		hql.append(" left join fetch ac.student st ");
		hql.append(" left join fetch st.classInfo cl ");
		hql.append(" left join fetch cl.major mj ");
		hql.append(" left join fetch mj.department dp ");
		hql.append(" where  ac.isDeleted=:isDeleted ");
		
		//数据权限
		if (queryDto.getIsAuthority()==null||queryDto.getIsAuthority()){
			// System accounts see every department. Other accounts with no departments get an
			// empty list at once, without running the query.
			if(!DataAuthorityUtils.isSystemAccount()){
				List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
				if (departmentIdList.size()==0)
					return new ArrayList<>();
				
				queryDto.setDepartmentIdList(departmentIdList);
				hql.append(" and dp.departmentId in :departmentIdList ");
			}
		}
		
		if(queryDto != null){
			if(queryDto.getAcademicYear() != null){
				hql.append(" and ac.academicYear =:academicYear");
			}
			if(StringUtils.isNotBlank(queryDto.getSemesterCode())){
				hql.append(" and ac.semesterCode =:semesterCode");
			}
			if(StringUtils.isNotBlank(queryDto.getAlienChangeCategoryCode())){
				hql.append(" and ac.alienChangeCategoryCode =:alienChangeCategoryCode");
			}
			
			// The list filter is added only for a non-empty list. If the single category code is
			// also set, both conditions must hold.
			if (queryDto.getAlienChangeCategoryCodeList() != null && queryDto.getAlienChangeCategoryCodeList().size() > 0) {
				hql.append(" and ac.alienChangeCategoryCode in:alienChangeCategoryCodeList");
			}
			
			if(StringUtils.isNoneBlank(queryDto.getDataSourceCode())){
				hql.append(" and ac.dataSourceCode =:dataSourceCode");
			}
			
			// A value of -1 means no status filter. The UNDEALPASS value matches either of two
			// statuses, filled from the DTO's unDeal and pass values rather than dealStatus.
			if(queryDto.getDealStatus() != null && queryDto.getDealStatus() != -1){
				if(queryDto.getDealStatus() == AlienChangeStatus.UNDEALPASS.getValue()){
					hql.append(" and (ac.dealStatus =:unDeal or ac.dealStatus =:pass)");
				}else{
					hql.append(" and ac.dealStatus =:dealStatus");
				}
			}
			// A grade of -1 means every grade; grade is read from the joined class, not the
			// record.
			if(queryDto.getGrade() != null && queryDto.getGrade() != -1){
				hql.append(" and cl.grade =:grade");
			}
			
			if(StringUtils.isNoneBlank(queryDto.getDepartmentId())){
				hql.append(" and dp.departmentId =:departmentId");
			}
			if(StringUtils.isNoneBlank(queryDto.getMajorId())){
				hql.append(" and mj.majorId =:majorId");
			}
			if(StringUtils.isNoneBlank(queryDto.getClassId())){
				hql.append(" and st.classId =:classId");
			}
			if(StringUtils.isNoneBlank(queryDto.getUserId())){
				hql.append(" and st.userId =:userId");
			}
			if(StringUtils.isNoneBlank(queryDto.getRecordId())){
				hql.append(" and ac.recordId =:recordId");
			}
			
			if (queryDto.getRecordIds() != null && queryDto.getRecordIds().size() >0) {
				hql.append(" and ac.recordId in:recordIds");
			}
			
			if(StringUtils.isNotBlank(queryDto.getName())){
				// The caller's DTO is overwritten with the LIKE pattern, so the same pattern is
				// tested against both student number and student name.
				queryDto.setName(SqlBuilder.LikeAllAndReplace(queryDto.getName()));
				hql.append(" and (st.studentNo LIKE :name or st.studentName LIKE :name)");
			}
		}
		// The where clause always uses :isDeleted, so this value is set on every call just before
		// the query runs.
		queryDto.setIsDeleted(IsDelete.NotDeleted.getValue());
		// Records from the DEAL source sort by newest deal time first. All others sort by apply
		// time; student number breaks ties in both orders.
		if(queryDto.getAlienChangeDataSource() != null && queryDto.getAlienChangeDataSource() == AlienChangeDataSource.DEAL.getValue()){
			hql.append(" order by ac.dealTime desc, ac.applyTime desc, st.studentNo asc ");
		}else{
			hql.append(" order by ac.applyTime desc, st.studentNo asc ");
		}
		List<AlienChangeRecord> list = super.getObjectListByHql(hql.toString(), queryDto);
		return list;
	}

	@Override
	public void register(AlienChangeRecord alienChangeRecord) {
		super.saveObject(alienChangeRecord);
	}

	@Override
	public void update(AlienChangeRecord alienChangeRecord) {
		super.updateObject(alienChangeRecord);
	}

	@Override
	public void delete(String id) {
		super.deleteObjectById(AlienChangeRecord.class, id);
	}

	@Override
	public AlienChangeRecord getItem(String recordId) {
		return (AlienChangeRecord) super.getObjectById(AlienChangeRecord.class, recordId);
	}
	
	/**
	 * This lighter lookup has no joins and no department scope, and it matches userId on the
	 * record itself rather than on the student.
	 */
	@Override
	public List<AlienChangeRecord> getRegisterListbyParams(QueryAlienChangeRecordDto queryDto) {
		StringBuffer hql = new StringBuffer();
		hql.append(" select ac from AlienChangeRecord ac ");
		hql.append(" where  ac.isDeleted=:isDeleted ");
		if(queryDto != null){
			if(queryDto.getAcademicYear() != null){
				hql.append(" and ac.academicYear =:academicYear");
			}
			if(StringUtils.isNotBlank(queryDto.getSemesterCode())){
				hql.append(" and ac.semesterCode =:semesterCode");
			}
			if(StringUtils.isNotBlank(queryDto.getAlienChangeCategoryCode())){
				hql.append(" and ac.alienChangeCategoryCode =:alienChangeCategoryCode");
			}
			if(StringUtils.isNoneBlank(queryDto.getUserId())){
				hql.append(" and ac.userId =:userId");
			}
		}
		queryDto.setIsDeleted(IsDelete.NotDeleted.getValue());
		List<AlienChangeRecord> list =super.getObjectListByHql(hql.toString(), queryDto);
		return list;
	}

}
