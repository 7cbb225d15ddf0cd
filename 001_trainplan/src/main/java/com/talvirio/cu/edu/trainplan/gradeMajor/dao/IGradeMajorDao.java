/*
 * Declares the persistence operations for grade–major records: a paged search filtered by the
 * user's permissions, insertion, deletion by id, and several unpaged list queries whose filters
 * come from the passed query or DTO object.
 */
package com.talvirio.cu.edu.trainplan.gradeMajor.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.trainplan.gradeMajor.dto.GradeMajorDto;
import com.talvirio.cu.edu.trainplan.gradeMajor.dto.GradeMajorQueryDto;
import com.talvirio.po.cu.edu.trainplan.GradeMajor;

import java.util.List;

public interface IGradeMajorDao{
	public Page<GradeMajor> getPagedList(GradeMajorQueryDto grademajorQueryDto,int pageIndex,int pageSize);
	public void add(GradeMajor major);
	public void cancel(String[] ids);
	public List<GradeMajor> getList(GradeMajorDto grademajorDto);
	public List<GradeMajor> getGradeList(GradeMajorDto grademajorDto);
	public List<GradeMajor> getcopyList(GradeMajorDto grademajorDto);
	public List<GradeMajor> getLeftTableList(GradeMajorQueryDto QueryDto);
}
