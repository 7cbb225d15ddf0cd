/*
 * Keeps a single graduation year and date setting, and creates it the first time it is read. get()
 * loads the stored record through the dao. When there is none, it builds a default record for the
 * current year, saves it, then copies id, year and date into a dto. update() checks a dto and
 * writes its three fields back under the dto's id. The class is @Transactional, so the insert
 * inside get() runs in the same transaction as the read.
 */
package com.talvirio.cu.edu.graduation.config.business.impl;

import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.cu.edu.graduation.config.business.IGraduateDateSetBusiness;
import com.talvirio.cu.edu.graduation.config.dao.IGraduateDateSetDao;
import com.talvirio.cu.edu.graduation.config.dto.GraduateDateSetDto;
import com.talvirio.po.cu.edu.graduation.GraduateDateSet;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>Title:GraduateDateSet </p>
 * <p>Description: (毕业日期dtoBussiness实现层) </p>
 *
 */
@Service
@Transactional
public class GrauateDateSetBusinessImpl implements IGraduateDateSetBusiness{

	@Resource
	private IGraduateDateSetDao graduateDateSetDao;
	
	@Override
	public GraduateDateSetDto get() {
		GraduateDateSetDto graduateDateSetDto=new GraduateDateSetDto();
		GraduateDateSet graduateDateSet=graduateDateSetDao.get();
		// When nothing is stored, the default record gets a fresh uuid and the current calendar
		// year.
		if(graduateDateSet==null){
			graduateDateSet=new GraduateDateSet();
			graduateDateSet.setGraduateDateSetId(IdGenerator.uuid());
			graduateDateSet.setGraduateYear(Calendar.getInstance().get(Calendar.YEAR));
			//初始化日期
			try{
				Calendar calendar=Calendar.getInstance();
				SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");				
				// For current year Y the parsed text is "Y-07-01 00:00:00", which is midnight in
				// the default time zone; any parse failure becomes a BusinessException.
				Date date=sdf.parse(calendar.get(Calendar.YEAR)+"-07-01 00:00:00");
				calendar.setTime(date);
				graduateDateSet.setGraduateDate(calendar.getTime());
			}catch(Exception ex){
				throw new BusinessException("数据初始化失败");
			}
			graduateDateSetDao.add(graduateDateSet);
		}
		
		graduateDateSetDto.setGraduateDate(graduateDateSet.getGraduateDate());
		graduateDateSetDto.setGraduateDateSetId(graduateDateSet.getGraduateDateSetId());
		graduateDateSetDto.setGraduateYear(graduateDateSet.getGraduateYear());
		
		return graduateDateSetDto;
	}

	@Override
	public void update(GraduateDateSetDto graduateDateSetDto) {

		// A year of 0 is rejected just like a missing year.
		if(graduateDateSetDto.getGraduateYear()==null||graduateDateSetDto.getGraduateYear()==0){
			throw new BusinessException("毕业年届不能为空");
		}
		if(graduateDateSetDto.getGraduateDate()==null){
			throw new BusinessException("毕业日期不能为空");
		}
		
		GraduateDateSet graduateDateSet=new GraduateDateSet();
		graduateDateSet.setGraduateDate(graduateDateSetDto.getGraduateDate());
		// The dto's id decides which row is updated; get() supplies that id.
		graduateDateSet.setGraduateDateSetId(graduateDateSetDto.getGraduateDateSetId());
		graduateDateSet.setGraduateYear(graduateDateSetDto.getGraduateYear());		
		
		graduateDateSetDao.update(graduateDateSet);
	}
	
}
