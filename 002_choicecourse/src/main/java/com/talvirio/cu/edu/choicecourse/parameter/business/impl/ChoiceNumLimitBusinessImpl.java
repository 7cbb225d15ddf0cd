/*
 * Reads teaching classes with their choice limits and sets those limits in bulk. getList maps raw
 * Object[] rows to DTOs and also builds packed entries of the form taskId|base count|chosen count.
 * batchSetup expects entries in that same format: it loads each TheoreticalTask by the first part,
 * works out a new limit either from a fixed value or from a base count combined with an arithmetic
 * way, checks the result against the chosen count and a cap of 500, and saves it.
 */
package com.talvirio.cu.edu.choicecourse.parameter.business.impl;

import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.parameter.business.IChoiceNumLimitBusiness;
import com.talvirio.cu.edu.choicecourse.parameter.dao.IChoiceNumLimitDao;
import com.talvirio.cu.edu.choicecourse.parameter.dao.IChoiceNumLimitListDao;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceNumLimitListDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceNumLimitQueryDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceNumLimitSetupDto;
import com.talvirio.metadata.enumeration.choicecourse.ChoiceLimitType;
import com.talvirio.po.cu.edu.choicecourse.ChoiceNumLimit;
import com.talvirio.po.cu.edu.courseplan.TheoreticalTask;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ChoiceNumLimitBusinessImpl implements IChoiceNumLimitBusiness {

    @Resource
    private IChoiceNumLimitListDao choiceNumLimitListDao;
    @Resource
    private IChoiceNumLimitDao choiceNumLimitDao;

    @Override
    public List<ChoiceNumLimitListDto> getList(ChoiceNumLimitQueryDto queryDto) {
        // The rows come back as Object[] arrays, which the transfer method reads by index.
        List<ChoiceNumLimit> choiceNumList = choiceNumLimitListDao.getList(queryDto);
        return transferPoToDtoList(choiceNumList);
    }

    @Override
    @Transactional
    public ResultResponse batchSetup(ChoiceNumLimitSetupDto setupDto) {
        ResultResponse result = new ResultResponse();
        // An empty entry list returns an empty ResultResponse without touching any task.
        if (setupDto.getList().size() > 0) {
            for (String id : setupDto.getList()) {
                // The part before the first pipe is the theoretical task id; entries whose task is
                // not found are skipped silently.
                TheoreticalTask task = choiceNumLimitDao.getItem(id.split("\\|")[0]);
                if (task != null) {
                    double choiceNum = setupDto.getChoiceNum();
                    double choiceLimit = 0;
                    // In batch mode the limit is computed from a base count; otherwise choiceNum
                    // is used directly as the new limit.
                    if (setupDto.getIsBatchSetup() == 1) {
                        // The base is the task's own class member count when the limit type is
                        // TeachingClassCount; otherwise it is the second packed part of the entry.
                        if (setupDto.getChoiceLimitType() == ChoiceLimitType.TeachingClassCount.getValue()) {
                            // Ways 1 to 4 add, subtract, multiply and floor-divide. For example,
                            // base 40 with way 3 and choiceNum 1.5 gives 60. Any other way leaves
                            // the limit at 0.
                            switch (setupDto.getCalculationWay()) {
                                case 1:
                                    choiceLimit = task.getTeachingClassMemberCount() + choiceNum;
                                    break;
                                case 2:
                                    choiceLimit = task.getTeachingClassMemberCount() - choiceNum;
                                    break;
                                case 3:
                                    choiceLimit = task.getTeachingClassMemberCount() * choiceNum;
                                    break;
                                case 4:
                                    choiceLimit = Math.floor(task.getTeachingClassMemberCount() / choiceNum);
                                    break;
                            }
                        } else {
                            switch (setupDto.getCalculationWay()) {
                                case 1:
                                    choiceLimit = Integer.parseInt(id.split("\\|")[1]) + choiceNum;
                                    break;
                                case 2:
                                    choiceLimit = Integer.parseInt(id.split("\\|")[1]) - choiceNum;
                                    break;
                                case 3:
                                    choiceLimit = Integer.parseInt(id.split("\\|")[1]) * choiceNum;
                                    break;
                                case 4:
                                    // choiceNum is a double, so this is floating-point division
                                    // before the floor: 45 / 2 = 22.5 becomes 22.
                                    choiceLimit = Math.floor(Integer.parseInt(id.split("\\|")[1]) / choiceNum);
                                    break;
                            }
                        }
                    } else {
                        choiceLimit += choiceNum;
                    }
                    // The third packed part is the number already chosen. A limit below it fails
                    // the whole call, for example chosen 45 against a limit of 40.
                    if (Integer.parseInt(id.split("\\|")[2]) > choiceLimit) {
                        throw new BusinessException(
                                "教学班【" + task.getTeachingClassNo() + "】" + "已选人数大于可选人数上限");
                    }
                    // In batch mode a limit above 500 is capped, so 400 + 150 = 550 is stored as
                    // 500; a single setup above 500 throws instead.
                    if (choiceLimit > 500) {
                        if (setupDto.getIsBatchSetup() == 1) {
                            choiceLimit = 500;
                        } else {
                            throw new BusinessException("可选人数上限只能是0~500之间的整数");
                        }
                    }
                    // The computed limit is written onto the loaded task and saved right away, one
                    // update per entry.
                    task.setChoiceLimit(choiceLimit);
                    choiceNumLimitDao.update(task);
                }
            }
        } else {
            return result;
        }
        // No status is set on the response here, so success is signalled only by the absence of an
        // exception.
        return result;
    }

    /**
     * 
     * @Description: 选课人数实体转Dto
     * @param choiceNumList
     * @return List<ChoiceNumLimitListDto>
     */
    @SuppressWarnings("unchecked")
    private List<ChoiceNumLimitListDto> transferPoToDtoList(List<ChoiceNumLimit> choiceNumList) {
        // The packed entry list is created once and the same instance is set on every DTO, so each
        // DTO carries the entries of all rows mapped so far.
        List<ChoiceNumLimitListDto> dtoList = new ArrayList<>();
        List<String> list = new ArrayList<>();
        if (choiceNumList.size() > 0) {
            for (Object po : choiceNumList) {
                Object[] obj = (Object[]) po;
                if (po != null) {
                    ChoiceNumLimitListDto dto = new ChoiceNumLimitListDto();
                    // The count packed into each entry comes from column 13, the same column that
                    // is stored as minimum capacity, and defaults to 0 when that cell is null.
                    Integer teachingClassMemberCount = obj[13] == null ? 0 : Integer.parseInt(obj[13].toString());
                    // Numeric columns are read through toString and Integer.parseInt, so a cell
                    // holding a decimal string would throw NumberFormatException.
                    if (obj[0] != null) {
                        dto.setAcademicYear(Integer.parseInt(obj[0].toString()));
                    }

                    if (obj[1] != null) {
                        dto.setSemesterCode(obj[1].toString());
                    }

                    if (obj[2] != null) {
                        dto.setDepartmentId(obj[2].toString());
                    }
                    if (obj[3] != null) {
                        dto.setDepartmentName(obj[3].toString());
                    }
                    if (obj[4] != null) {
                        dto.setCourseId(obj[4].toString());
                    }
                    if (obj[5] != null) {
                        dto.setCourseNo(obj[5].toString());
                    }
                    if (obj[6] != null) {
                        dto.setCourseName(obj[6].toString());
                    }
                    if (obj[7] != null) {
                        dto.setTeachingClassNo(obj[7].toString());
                    }
                    if (obj[8] != null) {
                        dto.setTheoreticalTaskId(obj[8].toString());
                    }
                    if (obj[9] != null) {
                        dto.setTeacherList(obj[9].toString());
                    }
                    if (obj[10] != null) {
                        dto.setTeachingMethodsCode(obj[10].toString());
                    }
                    if (obj[11] != null) {
                        dto.setTeachingMethodsName(obj[11].toString());
                    }
                    if (obj[12] != null) {
                        dto.setTeachingClassMemberCount(Integer.parseInt(obj[12].toString()));
                    }
                    if (obj[13] != null) {
                        dto.setMinCapacity(Integer.parseInt(obj[13].toString()));
                    }
                    if (obj[14] != null) {
                        dto.setChoiceLimit(Integer.parseInt(obj[14].toString()));
                    }
                    if (obj[15] != null) {
                        dto.setArrangeWeeks(obj[15].toString());
                    }
                    // Column 16 is the chosen count. When it is null, the DTO shows 0 and the
                    // packed entry ends in |0, so batchSetup always finds three parts.
                    if (obj[16] != null) {
                        dto.setChoicedNum(Integer.parseInt(obj[16].toString()));
                        // This builds taskId|count|chosen, for example "t1|40|35", which
                        // batchSetup splits on the pipe. Column 8 is assumed to be non-null here.
                        list.add(obj[8].toString() + "|" + teachingClassMemberCount + "|"
                                + Integer.parseInt(obj[16].toString()));
                    } else {
                        dto.setChoicedNum(0);
                        list.add(obj[8].toString() + "|" + teachingClassMemberCount + "|0");
                    }
                    dto.setList(list);
                    dtoList.add(dto);
                }
            }
            // The result is never null; an empty input yields an empty list.
            return dtoList;
        } else {
            return dtoList;
        }
    }
}
