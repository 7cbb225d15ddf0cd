/*
 * Stores and reads opening-time windows (OpenTime rows) per module flag. For SetTrainPlan each
 * teaching department gets its own row keyed by department ID; other modules look up a single row
 * under the ID "-1" and save it without a department ID. The service is @Transactional, so each
 * public method runs inside a Spring transaction and a validation exception rolls back the whole
 * batch. canEnterInto combines the session's roles, getCurrentTimeDepartmentIdList and the user's
 * data-authority departments into an allow flag and a reason code.
 */
package com.talvirio.cu.edu.trainplan.timeSet.business.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.cu.edu.trainplan.timeSet.business.ISetTimeBusiness;
import com.talvirio.cu.edu.trainplan.timeSet.dao.ISetTimeDao;
import com.talvirio.cu.edu.trainplan.timeSet.dto.SetTimeDto;
import com.talvirio.cu.edu.trainplan.timeSet.dto.SetTimeQueryDto;
import com.talvirio.cu.edu.trainplan.timeSet.dto.SetTimeResultDto;
import com.talvirio.metadata.enumeration.trainplan.ModuleFlag;
import com.talvirio.metadata.enumeration.udf.DepartmentClass;
import com.talvirio.po.cu.edu.trainplan.OpenTime;
import com.talvirio.udf.department.business.IDepartmentBusiness;
import com.talvirio.udf.department.dto.DepartmentDto;
import com.talvirio.udf.department.dto.DepartmentQueryDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service
public class SetTimeBusinessImpl implements ISetTimeBusiness {

	/**
	 * Provides the teaching-department list for getList and the department details for
	 * getItemByDepartmentId.
	 */
	@Resource
	private IDepartmentBusiness departmentBusiness;
	@Resource
	private ISetTimeDao dao;
	
	@Override
	public List<SetTimeDto> getList(SetTimeQueryDto queryDto) {
		List<SetTimeDto> resultList = new ArrayList<>();
		//获取开放时间列表
		List<OpenTime> timeList = dao.getOpenTimeList(queryDto);
		// For SetTrainPlan the result has one entry per teaching department that matches the
		// number and name filters, including departments with no opening time yet, whose times
		// stay unset.
		if(queryDto.getModuleFlag() == ModuleFlag.SetTrainPlan.getValue()) {
			//查询所有院系
			DepartmentQueryDto departmentQueryDto = new DepartmentQueryDto();
			departmentQueryDto.setDepartmentNo(queryDto.getDepartmentNo());
			departmentQueryDto.setDepartmentName(queryDto.getDepartmentName());
			departmentQueryDto.setDepartmentClassCode(DepartmentClass.TeachingDepartment.getValue());
			List<DepartmentDto> dList = departmentBusiness.getListByClass(departmentQueryDto);
			for(DepartmentDto ddto:dList) {
				SetTimeDto sto = new SetTimeDto();
				// Department fields are copied first, so a matching OpenTime overwrites the
				// properties that share a name; when several rows match, the last one wins.
				BeanUtils.copyProperties(ddto, sto);
				for(OpenTime ot:timeList) {
					if(ddto.getDepartmentId().equals(ot.getDepartmentId())) {
						BeanUtils.copyProperties(ot, sto);
					}
				}
				resultList.add(sto);
			}
		}else {
			// Other modules return at most the first OpenTime row, because of the break, and an
			// empty list when there is none.
			for(OpenTime ot: timeList) {
				SetTimeDto sto = new SetTimeDto();
				BeanUtils.copyProperties(ot, sto);
				resultList.add(sto);
				break;
			}
		}
		return resultList;
	}

	@Override
	public SetTimeDto getItemByDepartmentId(String departmentId,ModuleFlag moduleFlag) {
		SetTimeDto sDto = new SetTimeDto();
		sDto.setDepartmentId(departmentId);
		sDto.setModuleFlag(moduleFlag.getValue());
		List<OpenTime> opTimeList = dao.getItemByDepartmentId(sDto);
		
		DepartmentDto ddto = departmentBusiness.getItem(departmentId);
		if(opTimeList!=null && opTimeList.size()>0) {
			// The opening time is copied first and the department second, so department properties
			// overwrite same-named properties from the OpenTime row.
			BeanUtils.copyProperties(opTimeList.get(0), sDto);
		}
		BeanUtils.copyProperties(ddto, sDto);
		
		return sDto;
	}
	
	@Override
	public void batchAddOrUpdate(SetTimeQueryDto setTimeQueryDto, ModuleFlag moduleFlag) {
		List<String> departmentIdList = new ArrayList<>();
		if(moduleFlag.getValue() == ModuleFlag.SetTrainPlan.getValue()) {
			// departmentIds is a comma-separated string, e.g. "a,b" gives ["a","b"]; Arrays.asList
			// returns a fixed-size list, and this method only reads it.
			departmentIdList = Arrays.asList(setTimeQueryDto.getDepartmentIds().split(","));
		} else {
			departmentIdList.add("-1");
		}
		
		//数据校验
		validation(departmentIdList, setTimeQueryDto.getBeginTime(), setTimeQueryDto.getEndTime(), moduleFlag);
		
		UserSession userSession = UserSessionContext.getUserSession();
		
		for(String departmentId : departmentIdList) {
			SetTimeDto sDto = new SetTimeDto();
			sDto.setDepartmentId(departmentId);
			sDto.setModuleFlag(moduleFlag.getValue());
			//获取需要保存的数据
			List<OpenTime> opTimeList = dao.getItemByDepartmentId(sDto);
			OpenTime openTime = new OpenTime();
			// With no existing row, a new one is inserted with a generated ID, and the current
			// user is recorded as both creator and updater.
			if(opTimeList==null || opTimeList.size()==0) {
				//新增操作
				openTime.setModuleFlag(moduleFlag.getValue());
				openTime.setOpenTimeId(IdGenerator.uuid());
				openTime.setCreateUserId(userSession.getUserInfo().getUserId());
				openTime.setCreateTime(new Date());
				openTime.setUpdateTime(new Date());
				openTime.setUpdateUserId(userSession.getUserInfo().getUserId());
				openTime.setBeginTime(setTimeQueryDto.getBeginTime());
				openTime.setEndTime(setTimeQueryDto.getEndTime());
				if(moduleFlag.getValue() == ModuleFlag.SetTrainPlan.getValue()) {
					// Only SetTrainPlan rows carry a department ID; other modules insert the row
					// without one.
					openTime.setDepartmentId(departmentId);
				}
				dao.add(openTime);
			}else {
				//更新操作
				openTime = opTimeList.get(0);
				openTime.setUpdateTime(new Date());
				openTime.setUpdateUserId(userSession.getUserInfo().getUserId());
				openTime.setBeginTime(setTimeQueryDto.getBeginTime());
				openTime.setEndTime(setTimeQueryDto.getEndTime());
				dao.update(openTime);
			}
		}
	}
	

	/**
	 * Requires department IDs for SetTrainPlan and non-null begin and end times; an end equal to
	 * the begin passes, because only end.before(begin) is rejected.
	 */
	private void validation(List<String> departmentIds, Date beginTime, Date endTime, ModuleFlag moduleFlag) {

		if (moduleFlag.getValue() == ModuleFlag.SetTrainPlan.getValue()) {
			if (departmentIds == null || departmentIds.size() == 0) {
				throw new BusinessException("没有获取到要保存的数据");
			}
		}
		if (beginTime == null) {
			throw new BusinessException("开始时间不能为空");
		}
		if (endTime == null) {
			throw new BusinessException("结束时间不能为空");
		}

		if (endTime.before(beginTime)) {
			throw new BusinessException("结束时间不能小于开始时间");
		}
		
	}
	
	@Override
	public List<String> getCurrentTimeDepartmentIdList() {
		// Returns the IDs of SetTrainPlan rows whose window contains the current moment, with both
		// bounds inclusive; rows missing either bound are skipped, and a department with several
		// open rows appears once per row.
		SetTimeQueryDto setTimeQueryDto = new SetTimeQueryDto();
		setTimeQueryDto.setModuleFlag(ModuleFlag.SetTrainPlan.getValue());
		List<OpenTime> list = dao.getOpenTimeList(setTimeQueryDto);
		
		List<String> departmentIdList = new  ArrayList<>();
		
		Date currentTime = new Date();
		for (OpenTime item : list) {
			if(item != null && item.getBeginTime() != null && item.getEndTime() != null){
				if((item.getBeginTime().getTime() <= currentTime.getTime()) && (currentTime.getTime() <= item.getEndTime().getTime())) 
					departmentIdList.add(item.getDepartmentId());
			}
		}

		return departmentIdList;
	}

	@Transactional
	@Override
	public SetTimeResultDto canEnterInto(){
		
		SetTimeResultDto dto = new SetTimeResultDto();
		//超级管理员
		if (DataAuthorityUtils.isSystemAccount()) {
			dto.setCanEnter(true);
			dto.setFlag(0);
			return dto;
		}
		
		UserSession userSession = UserSessionContext.getUserSession();
		//教务处 
		if(userSession.getIsEducationAdministration() != null &&  userSession.getIsEducationAdministration()) {
			dto.setCanEnter(true);
			dto.setFlag(0);
			return dto;
		}
		
		//教学单位当前开放时间院系列表  
		List<String> currentDepartmentIdList = getCurrentTimeDepartmentIdList();
		
		if(currentDepartmentIdList == null || currentDepartmentIdList.size() <= 0) {
			dto.setCanEnter(false);
			dto.setFlag(1);
			return dto;
		}
		if(currentDepartmentIdList != null && currentDepartmentIdList.size() > 0) {
			//判断当前用户负责的院系是否再此院系列表中
			List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
			if(departmentIdList == null || departmentIdList.size() <= 0) {
				dto.setCanEnter(false);
				dto.setFlag(2);
				return dto;
			}
			if(departmentIdList != null && departmentIdList.size() > 0) {
				for (String item : departmentIdList) {
					// The first of the user's departments found in the open list grants entry; the
					// order does not change the outcome.
					if (currentDepartmentIdList.contains(item)) {
						dto.setCanEnter(true);
						dto.setFlag(0);
						return dto;
					}
				}
			}
			dto.setCanEnter(false);
			dto.setFlag(3);
			return dto;
		}
		
		return dto;
	}
}
