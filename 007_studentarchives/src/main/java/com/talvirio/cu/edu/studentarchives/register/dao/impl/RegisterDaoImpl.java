/*
 * Persists Register entities through BaseDao, stamping audit fields on add and update, and runs
 * HQL queries against them. getItem binds user, year and semester through a QueryItemDto. getList
 * needs all three of year, semester and status. getListByParam assembles optional filters, then
 * runs the query once for each block of up to 1000 user ids and merges the results.
 */
package com.talvirio.cu.edu.studentarchives.register.dao.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.cu.edu.studentarchives.register.dao.IRegisterDao;
import com.talvirio.cu.edu.studentarchives.register.dto.QueryItemDto;
import com.talvirio.cu.edu.studentarchives.register.dto.QueryListRegisterDto;
import com.talvirio.metadata.enumeration.studentarchives.RegisterStatus;
import com.talvirio.po.cu.edu.studentarchives.Register;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class RegisterDaoImpl extends BaseDao<Register> implements IRegisterDao{

	@Override
	public void add(Register register, UserInfo userInfo) {
		// A fresh UUID key is assigned here, so any id already on the entity is overwritten. Both
		// stamps take the user from userInfo, which must not be null.
		register.setRegisterId(IdGenerator.uuid());
		register.setCreateTime(new Date());
		register.setCreateUserId(userInfo.getUserId());
		register.setUpdateTime(new Date());
		register.setUpdateUserId(userInfo.getUserId());
		super.saveObject(register);
	}

	@Override
	public void delete(List<Register> items) {
		super.deleteObjectAll(items);
	}

	@Override
	public void update(Register register, UserInfo userInfo) {
		register.setUpdateTime(new Date());
		register.setUpdateUserId(userInfo.getUserId());
		super.updateObject(register);
	}

	@Override
	public Register getItem(String userId, Integer academicYear, String semesterCode) {
		// Wraps the three keys in a QueryItemDto, which is passed as the source for :userId,
		// :academicYear and :semesterCode.
		QueryItemDto dto = new QueryItemDto();
		dto.setAcademicYear(academicYear);
		dto.setSemesterCode(semesterCode);
		dto.setUserId(userId);
		return (Register) super.getSingeObjectByHql("from Register where userId=:userId and academicYear=:academicYear and semesterCode=:semesterCode", dto, false);
	}

	@Override
	public List<Register> getList(QueryListRegisterDto queryDto) {
		// All three placeholders are always present, so the dto must carry year, semester and
		// status; a null in an equality test matches no rows.
		return super.getObjectListByHql("from Register where  academicYear=:academicYear and semesterCode=:semesterCode and registerStatus=:registerStatus", queryDto);
	}

	@Override
	public List<Register> getListByParam(QueryListRegisterDto queryDto) {
		List<Register>  list = new ArrayList<Register>();
		List<String> newarr = new ArrayList<String>();
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(" from  Register  where 1=1 ");
		// A value of -1 in academicYear or registerStatus, or a blank semester code, means no
		// filter on that field.
		if (queryDto.getAcademicYear()!=null && queryDto.getAcademicYear()!=-1) {
			stringBuffer.append(" and  academicYear=:academicYear ");
		}
		if (StringUtils.isNoneBlank(queryDto.getSemesterCode())) 
		{
			stringBuffer.append(" and  semesterCode=:semesterCode ");
		}
		if (queryDto.getRegisterStatus()!=null && queryDto.getRegisterStatus()!=-1) {
			stringBuffer.append(" and  registerStatus=:registerStatus ");
		}
		// Batch mode adds an OR of the registered, suspension and notRegistered values as
		// literals, ANDed with any status filter above.
		if(queryDto.getIsBatch()!=null && queryDto.getIsBatch())
		{
			stringBuffer.append(" and (");
			stringBuffer.append(" registerStatus = ").append(RegisterStatus.registered.getValue());
			stringBuffer.append(" or registerStatus = ").append(RegisterStatus.suspension.getValue());
			stringBuffer.append(" or registerStatus = ").append(RegisterStatus.notRegistered.getValue());
			stringBuffer.append(" ) ");
			
		}
		// With no user ids the method returns an empty list without querying, whatever other
		// filters are set.
		if (queryDto.getUserIds()!=null && queryDto.getUserIds().size()>0) 
		{
			// query the user ids in chunks of 1000
			int size = queryDto.getUserIds().size();
			double db=size/1000.0;
			// Number of 1000-id chunks, rounded up: 2500 ids give 2.5, so three chunks, covering
			// 0–1000, 1000–2000 and 2000–2500.
			int length = (int) Math.ceil(db);
			for(int i=0;i<length;i++)
			{
				if(i==length-1)
				{
					// The single newarr list is reused and set as the dto's userArray, so each
					// query sees only the current chunk.
					newarr.clear();
					newarr.addAll(queryDto.getUserIds().subList(i*1000,size));
					queryDto.setUserArray(newarr);
					stringBuffer.append(" and  userId in :userArray ");
					List<Register> registerList = super.getObjectListByHql(stringBuffer.toString(), queryDto);
					list.addAll(registerList);
				}else
				{
					newarr.clear();
					newarr.addAll(queryDto.getUserIds().subList(i*1000,(i+1)*1000));
					queryDto.setUserArray(newarr);
					// For earlier chunks the id clause is appended, the query is run, and the
					// clause is cut off again by its length, so the next chunk starts from the
					// same base HQL.
					int len = " and  userId in :userArray ".length();
					stringBuffer.append(" and  userId in :userArray ");
					List<Register> registerList = super.getObjectListByHql(stringBuffer.toString(), queryDto);
					stringBuffer.delete(stringBuffer.toString().length()-len, stringBuffer.toString().length());
					list.addAll(registerList);
				}
			}
			
			return list;
		}
		
		
		return list;
	}
}
