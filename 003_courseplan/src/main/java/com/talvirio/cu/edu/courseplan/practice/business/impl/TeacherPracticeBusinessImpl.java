/*
 * Serves the signed-in teacher's own practice items and the students in their practical tasks.
 * Both methods replace any teacherId on the query with the session user's id before calling the
 * DAO, and both run DictionaryCache over the finished list. getList requires an academic year and
 * semester, collapses repeated week numbers in each row and numbers rows from 1.
 * getPracticalTacheStudent can order by student number and numbers rows from 0.
 */
package com.talvirio.cu.edu.courseplan.practice.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.cu.edu.courseplan.practice.business.ITeacherPracticeBusiness;
import com.talvirio.cu.edu.courseplan.practice.dao.IPracticalTacheStudentDao;
import com.talvirio.cu.edu.courseplan.practice.dao.ITeacherPracticeDao;
import com.talvirio.cu.edu.courseplan.practice.dto.TeacherPracticeDto;
import com.talvirio.cu.edu.courseplan.practice.dto.TeacherPracticeQueryDto;
import com.talvirio.cu.edu.courseplan.practice.dto.TeacherServicePracticalTacheStudentDto;
import com.talvirio.po.cu.edu.courseplan.PracticalTacheStudent;
import com.talvirio.po.cu.edu.courseplan.TeacherPractice;
import com.talvirio.udf.dictionary.cache.DictionaryCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TeacherPracticeBusinessImpl implements ITeacherPracticeBusiness {
    @Resource
    private ITeacherPracticeDao dao;
    
    @Resource
    private DictionaryCache dictionaryCache;
    
    @Resource
    private IPracticalTacheStudentDao ptsDao;
    
    @Override
    public List<TeacherPracticeDto> getList(TeacherPracticeQueryDto queryDto) {
        // The academic year and semester code are required; a missing query or either value raises
        // a BusinessException carrying the message "参数错误".
        if (queryDto == null || queryDto.getAcademicYear() == null || StringUtils.isEmpty(queryDto.getSemesterCode())) {
            throw new BusinessException("参数错误");
        }
        
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();
        // Any teacherId the caller set is overwritten with the session user's id.
        queryDto.setTeacherId(userInfo.getUserId());
        List<TeacherPractice> poLists = dao.getList(queryDto);
        List<TeacherPracticeDto> dtos = new ArrayList<>();
        
        if (poLists != null && poLists.size() > 0) {
            int index = 0;
            for (TeacherPractice po : poLists) {
                TeacherPracticeDto dto = new TeacherPracticeDto();
                BeanUtils.copyProperties(po, dto);
                
                String practiceWeeks = dto.getPracticeWeeks();
                // Expects practiceWeeks to be non-null. When it has more than one entry, repeats
                // are removed in order of first appearance, so "3,4,3,5" becomes "3,4,5"; a single
                // entry is left unchanged.
                List<String> listStr = Arrays.asList((practiceWeeks.split(",")));
                List<String> weeks = new ArrayList<>();
                if (listStr != null && listStr.size() > 1) {
                    for (String str : listStr) {
                        if (!weeks.contains(str)) {
                            weeks.add(str);
                        }
                    }
                    dto.setPracticeWeeks(StringUtils.join(weeks.toArray(), ","));
                }
                // The index is 1-based and counts every row returned.
                index++;
                dto.setIndex(index);
                dtos.add(dto);
            }
        }
        
        dictionaryCache.setCache(dtos, TeacherPracticeDto.class);
        return dtos;
    }
    
    @Override
    public List<TeacherServicePracticalTacheStudentDto> getPracticalTacheStudent(TeacherPracticeQueryDto queryDto) {
        
        if (queryDto == null) {
            throw new BusinessException("参数错误");
        }
        // Only an orderBy of exactly 1 sets an explicit sort, ascending by student number through
        // SORT_SIMPLIFIED_CHINESE. Any other value, or null, leaves the order to the DAO.
        if (queryDto.getOrderBy() != null && queryDto.getOrderBy().equals(1)) {
            queryDto.setOrderBySql("SORT_SIMPLIFIED_CHINESE(studentNo) asc");
        }
        
        UserSession userSession = UserSessionContext.getUserSession();
        // As in getList, the teacherId comes from the session and not from the caller.
        queryDto.setTeacherId(userSession.getUserInfo().getUserId());
        
        List<PracticalTacheStudent> listPracticalTacheStudent = ptsDao.getPracticalTacheStudent(queryDto);
        List<TeacherServicePracticalTacheStudentDto> list = new ArrayList<>();
        // Ids here start at 0, unlike getList's 1-based index.
        int xid = 0;
        for (PracticalTacheStudent temp : listPracticalTacheStudent) {
            TeacherServicePracticalTacheStudentDto psDto = new TeacherServicePracticalTacheStudentDto();
            BeanUtils.copyProperties(temp, psDto);
            psDto.setId(xid++);
            list.add(psDto);
        }
        dictionaryCache.setCache(list, TeacherServicePracticalTacheStudentDto.class);
        return list;
    }
    
}
