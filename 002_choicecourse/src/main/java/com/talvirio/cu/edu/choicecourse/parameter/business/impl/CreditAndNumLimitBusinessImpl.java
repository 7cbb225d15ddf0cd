/*
 * Manages, per grade-major, limits on credits and on course counts for each course type and
 * attribute pair in an academic year and semester. getCourseTypeAndAttributeList builds the pair
 * catalogue from two dictionary code lists plus fixed pseudo-pairs. getList joins grade-major rows
 * from one DAO with stored limit records from another, keeping only limits whose pair appears in
 * that catalogue. Each grade-major row exposes a pipe-joined key, and batchAddOrUpdate later
 * splits that key by position to insert or update one limit per key. Pairs are encoded as
 * typeCode|attributeCode both in the catalogue and in the returned data.
 */
package com.talvirio.cu.edu.choicecourse.parameter.business.impl;

import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.parameter.business.ICreditAndNumLimitBusiness;
import com.talvirio.cu.edu.choicecourse.parameter.dao.ICreditAndNumLimitDao;
import com.talvirio.cu.edu.choicecourse.parameter.dao.ICreditAndNumLimitMajorDao;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceCreditAndNumLimitListDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceCreditAndNumLimitQueryDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.CreditAndNumLimitDataDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.CreditAndNumLimitDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.CreditAndNumLimitQueryDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.CreditAndNumLimitSetupDto;
import com.talvirio.po.cu.edu.choicecourse.ChoiceCreditAndNumLimit;
import com.talvirio.po.cu.edu.choicecourse.CreditAndNumLimit;
import com.talvirio.po.udf.Dictionary;
import com.talvirio.udf.dictionary.business.IDictionaryBusiness;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CreditAndNumLimitBusinessImpl implements ICreditAndNumLimitBusiness {

    @Resource
    private ICreditAndNumLimitMajorDao creditAndNumLimitMajorDao;

    @Resource
    private IDictionaryBusiness dictionaryBusiness;

    @Resource
    private ICreditAndNumLimitDao creditAndNumLimitDao;

    @Override
    public List<ChoiceCreditAndNumLimitListDto> getList(ChoiceCreditAndNumLimitQueryDto queryDto) {
        // Only year, semester and grade are carried over, so limits for every grade-major and
        // every pair in that slice are loaded at once and matched to rows below.
        CreditAndNumLimitQueryDto creditDto = new CreditAndNumLimitQueryDto();
        creditDto.setAcademicYear(queryDto.getAcademicYear());
        creditDto.setSemesterCode(queryDto.getSemesterCode());
        creditDto.setGrade(queryDto.getGrade());
        List<CreditAndNumLimit> creditList = creditAndNumLimitDao.getList(creditDto);
        List<CreditAndNumLimit> list = new ArrayList<CreditAndNumLimit>();
        List<Dictionary> dicList = getCourseTypeAndAttributeList();
        if(creditList.size()>0) {
            for (CreditAndNumLimit credit : creditList) {
                for(Dictionary dic : dicList) {
                    // Splits the catalogue code back into type and attribute; for the fixed first
                    // entry this gives TopCreditLimit and TopNumLimit, so records stored under
                    // those two codes also pass the filter.
                    String[] strArray = dic.getCode().split("\\|");
                    if(strArray[0].equals(credit.getCourseTypeCode())&&strArray[1].equals(credit.getCourseAttributeCode())) {
                        list.add(credit);
                    }
                }
            }

        }
        // The query DTO is passed straight through; the DAO returns each row as an Object[] of
        // columns despite the declared element type, hence the cast below.
        List<ChoiceCreditAndNumLimit> poList = creditAndNumLimitMajorDao.getList(queryDto);
        List<ChoiceCreditAndNumLimitListDto> dtoList = new ArrayList<ChoiceCreditAndNumLimitListDto>();
        List<String> strlist = new ArrayList<String>();
        // Row numbers start at 1 and advance only for non-null rows.
        int indexNum = 1;
        if(poList.size()>0) {
            for (Object po : poList) {

                Object[] obj = (Object[]) po;
                if (po != null) {
                    ChoiceCreditAndNumLimitListDto dto = new ChoiceCreditAndNumLimitListDto();
                    dto.setIndexNum(indexNum ++);
                    // 0:AcademicYear;1:SemesterCode;2:GradeMajorId;3:Grade;4:MajorId
                    if(obj[0] != null) {
                        dto.setAcademicYear(obj[0].toString());
                    }
                    if(obj[1] != null) {
                        dto.setSemesterCode(obj[1].toString());
                    }
                    if(obj[2] != null) {
                        // Key layout gradeMajorId|year|semester|grade|majorId|departmentId matches
                        // the positions batchAddOrUpdate splits on: [0] id, [1] year, [2]
                        // semester, [3] grade, [4] majorId.
                        strlist.add(obj[2].toString()+"|"+obj[0].toString()+"|"+obj[1].toString()+"|"+obj[3].toString()+"|"+obj[4].toString()+"|"+obj[5].toString());
                        dto.setGradeMajorId(obj[2].toString());
                    }
                    if(obj[3] != null) {
                        // Grade may arrive as any column type and is parsed from its text;
                        // non-numeric text throws NumberFormatException.
                        dto.setGrade(Integer.parseInt(obj[3].toString()));
                    }
                    if(obj[4] != null) {
                        dto.setMajorId(obj[4].toString());
                    }
                    if(obj[5] != null) {
                        dto.setDepartmentId(obj[5].toString());
                    }
                    if(obj[6] != null) {
                        dto.setDepartmentName(obj[6].toString());
                    }
                    if(obj[7] != null) {
                        dto.setMajorName(obj[7].toString());
                    }
                    // Collects only this row's limits by comparing gradeMajorId; a pair with no
                    // stored record simply has no entry in the list.
                    List<CreditAndNumLimitDataDto> dataDto = new ArrayList<CreditAndNumLimitDataDto>();
                    for(CreditAndNumLimit credit : list) {
                        CreditAndNumLimitDataDto data = new CreditAndNumLimitDataDto();
                        if(credit.getGradeMajorId().equals(dto.getGradeMajorId())) {
                            data.setCode(credit.getCourseTypeCode()+"|"+credit.getCourseAttributeCode());
                            data.setCreditLimit(credit.getCreditLimit());
                            data.setNumLimit(credit.getCourseNumLimit());
                            dataDto.add(data);
                        }
                    }
                    // strlist is the same instance for every DTO and keeps growing during the
                    // loop, so each DTO carries the keys of all rows, not only its own.
                    dto.setGradeMajorIdList(strlist);
                    dto.setList(dataDto);
                    dtoList.add(dto);
                }
            }
        }
        return dtoList;
    }

    @Override
    public List<CreditAndNumLimitDto> getCreditAndNumLimitList(CreditAndNumLimitQueryDto queryDto) {
        // A plain property copy of every matching record; an empty DAO result yields an empty
        // list.
        List<CreditAndNumLimit> poList = creditAndNumLimitDao.getList(queryDto);
        List<CreditAndNumLimitDto> dtoList = new ArrayList<CreditAndNumLimitDto>();
        for (CreditAndNumLimit po : poList) {
            CreditAndNumLimitDto dto = new CreditAndNumLimitDto();
            BeanUtils.copyProperties(po, dto);
            dtoList.add(dto);
        }
        return dtoList;
    }

    /**
     * For each key in gradeMajorIdList, sets one limit for the single type|attribute pair in
     * setupDto, updating the existing record or inserting one when none exists. All writes share
     * one transaction, so a parse failure or DAO error on any key rolls back the keys already
     * written. An empty key list writes nothing and returns the empty response.
     */
    @Override
    @Transactional
    public ResultResponse batchAddOrUpdate(CreditAndNumLimitSetupDto setupDto) {
        ResultResponse result = new ResultResponse();
        // One query object is reused across iterations; every filter field is overwritten each
        // time, so nothing carries over from the previous key.
        CreditAndNumLimitQueryDto creditAndNumLimitQueryDto = new CreditAndNumLimitQueryDto();
        UserSession userSession = UserSessionContext.getUserSession();
        if(setupDto.getGradeMajorIdList().size()>0) {
            for (String id:setupDto.getGradeMajorIdList()) {
                // Keys are split by position, e.g. g1|7|S|3|m1|d1 gives gradeMajorId g1,
                // academicYear 7, semester S and grade 3; majorId m1 is read only on insert and
                // the department part is not read.
                creditAndNumLimitQueryDto.setGradeMajorId(id.split("\\|")[0]);
                creditAndNumLimitQueryDto.setAcademicYear(Integer.parseInt(id.split("\\|")[1]));
                creditAndNumLimitQueryDto.setSemesterCode(id.split("\\|")[2]);
                creditAndNumLimitQueryDto.setGrade(Integer.parseInt(id.split("\\|")[3]));
                creditAndNumLimitQueryDto.setCourseTypeCode(setupDto.getCourseTypeCode());
                creditAndNumLimitQueryDto.setCourseAttributeCode(setupDto.getCourseAttributeCode());
                List<CreditAndNumLimit> creditAndNumLimitList = creditAndNumLimitDao.getList(creditAndNumLimitQueryDto);
                CreditAndNumLimit creditAndNumLimit =  new CreditAndNumLimit();
                // A null limitValue stays null and clears whichever limit field is chosen below.
                Double limitValue = null;
                if(setupDto.getLimitValue() != null) {
                    limitValue = setupDto.getLimitValue().doubleValue();
                }
                if(creditAndNumLimitList == null || creditAndNumLimitList.size() == 0) {
                    creditAndNumLimit.setCreditNumLimitId(IdGenerator.uuid());
                    creditAndNumLimit.setAcademicYear(Integer.parseInt(id.split("\\|")[1]));
                    creditAndNumLimit.setSemesterCode(id.split("\\|")[2]);
                    creditAndNumLimit.setGrade(Integer.parseInt(id.split("\\|")[3]));
                    creditAndNumLimit.setGradeMajorId(id.split("\\|")[0]);
                    creditAndNumLimit.setMajorId(id.split("\\|")[4]);
                    creditAndNumLimit.setCourseTypeCode(setupDto.getCourseTypeCode());
                    creditAndNumLimit.setCourseAttributeCode(setupDto.getCourseAttributeCode());
                    // limitType 1 sets the credit limit; any other value sets the course-number
                    // limit, truncated toward zero, so 3.7 becomes 3. The other limit field is not
                    // set.
                    if(setupDto.getLimitType() == 1) {
                        creditAndNumLimit.setCreditLimit(limitValue);
                    }else {
                        creditAndNumLimit.setCourseNumLimit(limitValue != null ? new Double(limitValue).intValue() : null);
                    }
                    creditAndNumLimit.setCreateTime(new Date());
                    creditAndNumLimit.setCreateUserId(userSession.getUserInfo().getUserId());
                    // The update stamp copies the create stamp, so a new record starts with equal
                    // times.
                    creditAndNumLimit.setUpdateTime(creditAndNumLimit.getCreateTime());
                    creditAndNumLimit.setUpdateUserId(userSession.getUserInfo().getUserId());
                    creditAndNumLimitDao.add(creditAndNumLimit);
                }else {
                    // When several records match, only the first one returned is updated.
                    creditAndNumLimit = creditAndNumLimitList.get(0);
                    if(setupDto.getLimitType() == 1) {
                        creditAndNumLimit.setCreditLimit(limitValue);
                    }else {
                        creditAndNumLimit.setCourseNumLimit(limitValue != null ? new Double(limitValue).intValue() : null);
                    }
                    creditAndNumLimit.setUpdateTime(new Date());
                    creditAndNumLimit.setUpdateUserId(userSession.getUserInfo().getUserId());
                    creditAndNumLimitDao.update(creditAndNumLimit);
                }
            }
        }
        return result;
    }

    @Override
    public List<Dictionary> getCourseTypeAndAttributeList(){
        // Each dictionary list is sorted in place by code before pairing, which fixes the order of
        // the generated pairs.
        List<Dictionary> courseTypeList = dictionaryBusiness.getListByCode("GTA_COURSE_CATEGORY");
        if(courseTypeList != null) {
            Collections.sort(courseTypeList, new codeComparatorDesc());
        }
        List<Dictionary> courseAttributeList = dictionaryBusiness.getListByCode("GTA_COURSE_ATTRIBUTE");
        if(courseAttributeList != null) {
            Collections.sort(courseAttributeList, new codeComparatorDesc());
        }
        List<Dictionary> dicList = new ArrayList<Dictionary>();
        // The fixed top-limit entry is always first in the result, even when both dictionary lists
        // are empty.
        Dictionary d = new Dictionary();
        d.setCode("TopCreditLimit|TopNumLimit");
        d.setDataDictionaryName("最高上限");
        dicList.add(d);
        if(courseTypeList != null&&courseTypeList.size()>0) {
            // Cross product: every type is paired with every attribute, type first, with names
            // concatenated without a separator. Two types and three attributes give 6 entries
            // here, plus 1 fixed entry and 3 CoreCurriculum entries below, for 10 in total.
            for(Dictionary dicCourseType : courseTypeList) {
                for(Dictionary dicCourseAttribute : courseAttributeList) {
                    Dictionary dic = new Dictionary();
                    dic.setCode(dicCourseType.getCode()+"|"+dicCourseAttribute.getCode());
                    dic.setDataDictionaryName(dicCourseType.getDataDictionaryName()+dicCourseAttribute.getDataDictionaryName());
                    dicList.add(dic);
                }
            }
        }
        // Adds one CoreCurriculum pair per attribute, after all type pairs.
        if(courseAttributeList != null&&courseAttributeList.size()>0) {
            for(Dictionary dicCourseAttribute : courseAttributeList) {
                Dictionary dic = new Dictionary();
                dic.setCode("CoreCurriculum"+"|"+dicCourseAttribute.getCode());
                dic.setDataDictionaryName("通识课"+dicCourseAttribute.getDataDictionaryName());
                dicList.add(dic);
            }
        }
        return dicList;
    }
    /**
     * Orders Dictionary entries by code in ascending lexicographic String order, so code 10 sorts
     * before 9.
     */
    @SuppressWarnings("rawtypes")
    private class codeComparatorDesc implements Comparator {

        @Override
        public int compare(Object object1, Object object2) {
            Dictionary p1 = (Dictionary) object1;
            Dictionary p2 = (Dictionary) object2;
            return new String(p1.getCode()).compareTo(new String(p2.getCode()));
        }
    }

}
