/*
 * Manages which courses belong to a choice-course round: it reads the courses already listed and
 * those not yet listed, adds courses to a round and removes them. Both list queries get raw
 * Object[] rows from IChoiceCourseListDao, and getPoToDtoList maps them by column position.
 * getOpenList first asks IChoiceCourseDao for the courses already stored for the query and puts
 * their ids into the query DTO. add validates the input, loads the round's existing courses once,
 * then inserts one ChoiceCourse per new course id, stamped with the session user.
 */
package com.talvirio.cu.edu.choicecourse.parameter.business.impl;

import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.cu.edu.choicecourse.parameter.business.IChoiceCourseBusiness;
import com.talvirio.cu.edu.choicecourse.parameter.dao.IChoiceCourseDao;
import com.talvirio.cu.edu.choicecourse.parameter.dao.IChoiceCourseListDao;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceCourseDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceCourseListDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceCourseQueryDto;
import com.talvirio.po.cu.edu.choicecourse.ChoiceCourse;
import com.talvirio.po.cu.edu.choicecourse.ChoiceOpenCourse;
import com.talvirio.udf.dictionary.cache.DictionaryCache;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * @Description 选课课程业务层实现类
 *
 */
@Service
public class ChoiceCourseBusinessImpl implements IChoiceCourseBusiness {

    /**
     * Supplies the list queries whose rows are mapped by column index in getPoToDtoList.
     */
    @Resource
    private IChoiceCourseListDao choiceCourseListImplDao;
    /**
     * Reads and writes individual ChoiceCourse records for existence checks, inserts and deletes.
     */
    @Resource
    private IChoiceCourseDao choiceCourseImplDao;
    @Resource
    private DictionaryCache dictionaryCache;

    @Override
    @Transactional
    public List<ChoiceCourseListDto> getList(ChoiceCourseQueryDto queryDto) {
        // 获取已开列表(头列表)
        List<ChoiceOpenCourse> poList = choiceCourseListImplDao.getList(queryDto);
        // Passing true makes the mapper also read column 6 as the choice-course id, which only
        // these rows carry.
        return getPoToDtoList(poList, true);
    }

    @Override
    @Transactional
    public List<ChoiceCourseListDto> getOpenList(ChoiceCourseQueryDto queryDto) {
        // This step must run before the open-list query so that the query DTO already holds the
        // ids of courses stored for the same semester.
        queryDto = getCourseIdList(queryDto);
        // 获取未开列表
        List<ChoiceOpenCourse> poList = choiceCourseListImplDao.getOpenList(queryDto);
        // Passing false skips column 6, because rows not yet in a round have no choice-course id.
        return getPoToDtoList(poList, false);
    }

    /**
     * @Description 获取同学年学期下已存在在选课课程表中的课程id集合
     * @param queryDto
     * @return ChoiceCourseQueryDto
     */
    private ChoiceCourseQueryDto getCourseIdList(ChoiceCourseQueryDto queryDto) {
        // The caller's DTO is changed in place and also returned.
        List<ChoiceCourse> poList = choiceCourseImplDao.getExistList(queryDto);
        List<String> courseIdList = new ArrayList<>();

        // When nothing is stored yet, courseIdList is left as the caller set it, possibly null.
        if (poList != null && poList.size() > 0) {
            for (ChoiceCourse po : poList) {
                courseIdList.add(po.getCourseId());
            }
            queryDto.setCourseIdList(courseIdList);
            return queryDto;
        } else {
            return queryDto;
        }
    }

    /**
     * 
     * @Description: 实体集合分页集合转Dto集合
     * @param poList
     * @param isExist
     * @return List<ChoiceCourseListDto>
     */
    private List<ChoiceCourseListDto> getPoToDtoList(List<ChoiceOpenCourse> poList, boolean isExist) {
        // A fresh empty list is returned for null or empty input, so callers never receive null.
        List<ChoiceCourseListDto> dtoList = new ArrayList<>();

        if (poList == null || poList.size() == 0) {
            return dtoList;
        }

        // Each element is treated as an Object[] row, whatever the declared element type; column 0
        // is not read.
        for (Object po : poList) {
            Object[] obj = (Object[]) po;
            if (po != null) {
                ChoiceCourseListDto dto = new ChoiceCourseListDto();

                // Every column is null-checked, so a null cell leaves the matching DTO field unset
                // instead of failing.
                if (obj[1] != null) {
                    dto.setCourseId(obj[1].toString());
                }
                if (obj[2] != null) {
                    dto.setOpenDepartmentName(obj[2].toString());
                }
                if (obj[3] != null) {
                    dto.setCourseNo(obj[3].toString());
                }
                if (obj[4] != null) {
                    dto.setCourseName(obj[4].toString());
                }
                if (obj[5] != null) {
                    // This cast needs the credit cell to arrive as a boxed Double; another numeric
                    // type would throw ClassCastException.
                    dto.setCredit((double) obj[5]);
                }
                if (isExist) {
                    if (obj[6] != null) {
                        dto.setChoiceCourseId(obj[6].toString());
                    }
                }

                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    @Override
    @Transactional
    public void add(ChoiceCourseDto choiceCourseDto) {
        // Validation runs before the session is read, so bad input fails without touching the
        // database.
        validation(choiceCourseDto);
        UserSession userSession = UserSessionContext.getUserSession();

        // A null or empty course id list makes the call a silent no-op after validation.
        if (choiceCourseDto.getCourseIds() != null && choiceCourseDto.getCourseIds().size() > 0) {

            ChoiceCourseQueryDto queryDto = new ChoiceCourseQueryDto();
            // Only the round id is set, so the existing-course check covers the whole round, not
            // the semester.
            queryDto.setRoundId(choiceCourseDto.getRoundId());
            // 获取同一选课轮次下已选的课程
            List<ChoiceCourse> poList = choiceCourseImplDao.getExistList(queryDto);

            // Each requested course id is compared with every stored course of the round. For
            // example, if the round holds A and B and the request is [B, C], only C is inserted.
            for (String courseId : choiceCourseDto.getCourseIds()) {
                Boolean notExist = true;
                for (ChoiceCourse po : poList) {
                    if (po.getCourseId().equals(courseId)) {
                        notExist = false;
                        break;
                    }
                }
                // 如果新添加的课程,在同一选课轮次下,已经存在不允许再次添加
                if (notExist) {
                    ChoiceCourse po = new ChoiceCourse();
                    // Copies the shared fields, such as round and semester, from the request; the
                    // id, course id and creation fields are then overwritten for each row.
                    BeanUtils.copyProperties(choiceCourseDto, po);
                    // A new UUID is generated for every inserted row, so rows added in one call
                    // never share a key.
                    po.setChoiceCourseId(IdGenerator.uuid());
                    po.setCourseId(courseId);
                    po.setCreateTime(new Date());
                    po.setCreateUserId(userSession.getUserInfo().getUserId());
                    // 保存多条课程数据
                    choiceCourseImplDao.add(po);
                }
            }
        }
    }

    /**
     * @Description 验证添加选课课程相关信息
     * @param choiceCourseDto
     * @return void
     */
    private void validation(ChoiceCourseDto choiceCourseDto) {
        // The checks run in order: null DTO, then blank semester code, then blank round id; the
        // first one that fails throws its message.
        if (choiceCourseDto == null) {
            throw new BusinessException("没有获取到要保存的数据");
        }

        if (StringUtils.isBlank(choiceCourseDto.getSemesterCode())) {
            throw new BusinessException("学年学期不能为空");
        }

        if (StringUtils.isBlank(choiceCourseDto.getRoundId())) {
            throw new BusinessException("选课轮次不能为空");
        }
    }

    @Override
    @Transactional
    public void delete(String[] ids) {
        // All deletions share one transaction, and each id is deleted separately.
        if (ids.length > 0) {
            for (String choiceCourseId : ids) {
                // 根据选课课程id删除对应课程
                choiceCourseImplDao.delete(choiceCourseId);
            }
        } else {
            // An empty id array is rejected with an exception instead of being treated as nothing
            // to do.
            throw new BusinessException("移除课程无效");
        }

    }
}
