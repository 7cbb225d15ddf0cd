/*
 * Declares persistence operations for per-student register records, keyed by user, academic year
 * and semester, plus two list queries: one with fixed filters and one with optional filters.
 */
package com.talvirio.cu.edu.studentarchives.register.dao;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.cu.edu.studentarchives.register.dto.QueryListRegisterDto;
import com.talvirio.po.cu.edu.studentarchives.Register;

import java.util.List;

public interface IRegisterDao {
	
	void add(Register register,UserInfo userInfo);
	
	void delete(List<Register> items);
	
	void update(Register register,UserInfo userInfo);
	
	/**
	 * Looks up the record for one user, year and semester.
	 */
	Register getItem(String userId,Integer academicYear,String semesterCode);
	
	//单表内查询学年	、学期代码	、注册状态
	List<Register> getList(QueryListRegisterDto queryDto);
	//多查询学年	、学期代码	、注册状态、学号
	List<Register> getListByParam(QueryListRegisterDto queryDto);
	
}
