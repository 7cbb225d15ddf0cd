/*
 * Persists Report entities through BaseDao with audit stamping, and queries them by key, by fixed
 * filters or by optional filters. getListReportByParam builds a single query with a parameter map,
 * joining the 1000-id chunks of user ids with OR instead of running one query per chunk.
 */
package com.talvirio.cu.edu.studentarchives.register.dao.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.cu.edu.studentarchives.register.dao.IReportDao;
import com.talvirio.cu.edu.studentarchives.register.dto.QueryItemDto;
import com.talvirio.cu.edu.studentarchives.register.dto.QueryListReportDto;
import com.talvirio.po.cu.edu.studentarchives.Report;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ReportDaoImpl  extends BaseDao<Report> implements IReportDao  {

	@Override
	public void add(Report register, UserInfo userInfo) {
		// Assigns a new UUID, then stamps create and update with the current time and userInfo's
		// user id; userInfo must not be null.
		register.setReportId(IdGenerator.uuid());
		register.setCreateTime(new Date());
		register.setCreateUserId(userInfo.getUserId());
		register.setUpdateTime(new Date());
		register.setUpdateUserId(userInfo.getUserId());
		super.saveObject(register);
	}

	@Override
	public void delete(List<Report> items) {
		super.deleteObjectAll(items);
	}

	@Override
	public void update(Report register, UserInfo userInfo) {
		register.setUpdateTime(new Date());
		register.setUpdateUserId(userInfo.getUserId());
		super.updateObject(register);
	}

	@Override
	public Report getItem(String userId, Integer academicYear, String semesterCode) {
		QueryItemDto dto = new QueryItemDto();
		dto.setAcademicYear(academicYear);
		dto.setSemesterCode(semesterCode);
		dto.setUserId(userId);
		return (Report) super.getSingeObjectByHql("from Report where userId=:userId and academicYear=:academicYear and semesterCode=:semesterCode", dto, false);
	}

	@Override
	public List<Report> getListReport(QueryListReportDto queryDto) {
		// Year, semester and report status are all bound from the dto, so each must be set for any
		// row to match.
		return super.getObjectListByHql("from Report where  academicYear=:academicYear and semesterCode=:semesterCode and reportStatus=:reportStatus", queryDto);
	}

	@Override
	public List<Report> getListReportByParam(QueryListReportDto queryDto) {
		// A parameter goes into this map only when its clause is appended, so every placeholder in
		// the HQL has a value.
		Map<String,Object> param =new HashMap<>();
		StringBuffer hql = new StringBuffer();
		hql.append("from Report where 1=1 ");
		// Any non-null year filters here; unlike the register query, there is no -1 wildcard.
		if(queryDto.getAcademicYear()!=null)
		{
			param.put("academicYear",queryDto.getAcademicYear());
			hql.append(" and academicYear=:academicYear ");
		}
		if(StringUtils.isNoneBlank(queryDto.getSemesterCode()))
		{
			param.put("semesterCode",queryDto.getSemesterCode());
			hql.append(" and semesterCode =:semesterCode ");
		}
		// With no user ids, no id clause is added, and every report matching year and semester is
		// returned.
		if(queryDto.getUserIds()!=null && queryDto.getUserIds().size()>0)
		{
			// split the user ids into "in" clauses of 1000 joined by "or"
			int size = queryDto.getUserIds().size();
			double db=size/1000.0;
			int intConst=1000;
			int length = (int) Math.ceil(db);
			if(length>0)
			{
				hql.append(" and (");
				for(int i=0;i<length;i++)
				{
					// Example: 2500 ids give userIds0 (0–1000), userIds1 (1000–2000) and userIds2
					// (2000–2500), producing "and ( userId in :userIds0 or userId in :userIds1 or
					// userId in :userIds2 )". The first chunk is capped at size, so 300 ids give a
					// single clause over all 300.
					if(i==0)
					{
						List<String> newarr = new ArrayList<String>();
						newarr.addAll(queryDto.getUserIds().subList(i*intConst,size>(i+1)*intConst?(i+1)*intConst:size));
						String key = new StringBuilder("userIds").append(i).toString();
						param.put(key,newarr);
						hql.append(" userId in :").append(key);
					}else if((i>0) && (i<length-1))
					{
						List<String> newarr = new ArrayList<String>();
						newarr.addAll(queryDto.getUserIds().subList(i*intConst,(i+1)*intConst));
						String key = new StringBuilder("userIds").append(i).toString();
						param.put(key,newarr);
						hql.append(" or userId in :").append(key);
					}else if(i==length-1 && i>0){
						
						List<String> newarr = new ArrayList<String>();
						newarr.addAll(queryDto.getUserIds().subList(i*intConst,size));
						String key = new StringBuilder("userIds").append(i).toString();
						param.put(key,newarr);
						hql.append(" or userId in :").append(key);
					}
				}
				hql.append(" )");
			}
		}
		List<Report> data = super.getObjectListByHql(hql.toString(), param);
		return data;
	}

}
