package com.talrivex.gh.service.ejb;

import com.talrivex.gh.vo.SoTestResultMVO;
import com.talrivex.gh.vo.SoTestResultSVO;
import com.talrivex.im.vo.SasTestInterMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.tm.vo.WoMVO;

/**
 * Remote interface for Enterprise Bean: SoTestResultSVR
 */
public interface SoTestResultSVR extends javax.ejb.EJBObject {
	/**
	 * 替换方法
	 * @throws java.rmi.RemoteException
	 */
	public void replaceWithRealBusinessMethod() throws java.rmi.RemoteException;
	
	/**
	 * 根据KEY收集
	 * @param svo
	 * @return SoTestResultMVO
	 */
	public SoTestResultMVO findByVO(SoTestResultSVO svo)
		throws AppException, SysException, java.rmi.RemoteException;
	 
    /**
     * 故障单测试保存  
     * @param svo
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public void saveFaultTestResult(SoTestResultSVO svo,WoMVO wmvo)
    	throws AppException, SysException, java.rmi.RemoteException;
    
    /**
     * 线路测试-测试
     * @param mvo
     * @return
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public java.util.List lineTest(SoTestResultMVO mvo)
    	throws AppException, SysException, java.rmi.RemoteException;
    
    /**
     * 端口复位查询
     * @param mvo
     * @return
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public SasTestInterMVO portReset(SoTestResultMVO mvo)
		throws AppException,SysException,java.rmi.RemoteException;
    
    /**
     * 端口状态查询
     * @param mvo
     * @return
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public SasTestInterMVO portStsQuery(SoTestResultMVO mvo)
		throws AppException,SysException,java.rmi.RemoteException;
    
    /**
     * 根据KEY收集多些
     * @param voCondition
     * @return
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public java.util.List findSoTestResultByVO(SoTestResultSVO voCondition)
		throws AppException, SysException, java.rmi.RemoteException;
    
    /**
     * 根据KEY收集多些
     * @param svoCondition
     * @return
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public java.util.List findSoTestResultItemByVO(SoTestResultSVO svoCondition)
		throws AppException, SysException, java.rmi.RemoteException;
    
    /**
     * 根据SO_NBR取得测试结果
     * @param SO_NBR
     * @return
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public SoTestResultMVO getSoTestResultSoNbr(String SO_NBR)
		throws AppException,SysException, java.rmi.RemoteException;
    
    /**
     * 故障单测试调用SAS
     * @param mvo
     * @return
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public java.util.List soTest(WoMVO mvo,String itemRole) 
		throws AppException,SysException, java.rmi.RemoteException;
}
